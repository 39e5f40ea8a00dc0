/*
 * A RelativeLayout that hands both interception and touch handling to a VideoDragHelper once one
 * is set, and falls back to the normal RelativeLayout behaviour while it is null.
 */
package com.melvabex.joke.jokemodule.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.detail.widget.drag.VideoDragHelper;

public class JokeDetailContentAll extends RelativeLayout {


    private VideoDragHelper videoDragHelper;

    public JokeDetailContentAll(Context context) {
        super(context);
        init(context);
    }

    public JokeDetailContentAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public JokeDetailContentAll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){

    }

    /**
     * The helper's answer decides whether children lose the gesture to this layout. When a helper
     * is set, the default interception is never consulted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.d("JokeDetailContentAll","onInterceptTouchEvent action : " + ev.getAction());
        if (videoDragHelper != null){
            return videoDragHelper.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * The helper's return value is passed back unchanged, so it alone decides whether this layout
     * keeps receiving the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoDragHelper != null){
            return videoDragHelper.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * May be set or replaced at any time. Passing null restores default touch handling.
     */
    public void setVideoDragHelper(VideoDragHelper videoDragHelper) {
        this.videoDragHelper = videoDragHelper;
    }
}
