/*
 * Extends Sketch's SketchImageView so that every URI shown via displayImage or displayContentImage
 * is first passed through UrlSigner's signUrlTypeTwo. It also exposes scrollerIdle, which each
 * touch-down refreshes by reading the parent's private fling scroller. Code holding the view can
 * then tell whether that touch interrupted a running fling.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

import java.lang.reflect.Field;

import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.request.DisplayRequest;

public class MyLargeImageView extends SketchImageView{
    private String tag = MyLargeImageView.class.getSimpleName();


    /**
     * True until a touch-down finds a running fling; it keeps its old value if the scroller cannot
     * be read.
     */
    public boolean scrollerIdle = true;

    public MyLargeImageView(Context context) {
        super(context);
    }

    public MyLargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    @Override
    public DisplayRequest displayContentImage(@NonNull String uri) {
        return super.displayContentImage(UrlSigner.getInstance().signUrlTypeTwo(uri));
    }

    @Nullable
    @Override
    public DisplayRequest displayImage(@Nullable String originUri) {
        return super.displayImage(UrlSigner.getInstance().signUrlTypeTwo(originUri));
    }


    @NonNull
    @Override
    public String getOptionsKey() {
        // Only adds a debug log; the parent's key is returned unchanged.
        String optionsKey = super.getOptionsKey();
        LogUtils.d(tag,"optionsKey:::"+optionsKey);

        return optionsKey;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Read the private scroller to know whether a fling is still running
            try {
                // Looks the field up on SketchImageView itself, because getDeclaredField does not
                // search other classes; if the lookup fails, the exception is printed and
                // scrollerIdle keeps its old value.
                Field scrollerField = SketchImageView.class.getDeclaredField("mScroller");
                scrollerField.setAccessible(true);
                ScrollerCompat scrollerCompat = (ScrollerCompat) scrollerField.get(this);
                if (scrollerCompat != null && !scrollerCompat.isFinished()) {
                    scrollerIdle = false;
                } else {
                    scrollerIdle = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        // The event always reaches the parent, whatever the reflection outcome.
        return super.onTouchEvent(event);
    }


}
