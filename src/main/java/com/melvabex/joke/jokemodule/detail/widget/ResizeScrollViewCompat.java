/*
 * A NestedScrollView that registers itself as its own scroll listener so it can pass every scroll
 * change on to any number of listeners added with addOnScrollChangeListener. Like
 * DetailScrollPager, it defers the parent's scroll computation to a posted runnable.
 */
package com.melvabex.joke.jokemodule.detail.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class ResizeScrollViewCompat extends NestedScrollView implements NestedScrollView.OnScrollChangeListener {

    /**
     * Kept in the order added. Duplicates are allowed and there is no removal method.
     */
    private List<OnScrollChangeListener> scrollListeners = new ArrayList<>();

    public ResizeScrollViewCompat(Context context) {
        super(context);
        // Each constructor installs this view as the single listener. Calling
        // setOnScrollChangeListener from outside would replace it and stop the fan-out to added
        // listeners.
        setOnScrollChangeListener(this);
    }

    public ResizeScrollViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollChangeListener(this);
    }

    public ResizeScrollViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollChangeListener(this);
    }

    public void addOnScrollChangeListener(OnScrollChangeListener listener){
        scrollListeners.add(listener);
    }

    /**
     * Runs the parent's scroll step in a posted runnable on a later message-queue turn, not inside
     * the draw pass.
     */
    @Override
    public void computeScroll() {
        post(new Runnable() {
            @Override
            public void run() {
                ResizeScrollViewCompat.super.computeScroll();
            }
        });
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollListeners != null){
            for (OnScrollChangeListener listener : scrollListeners) {
                // Null entries added through addOnScrollChangeListener are skipped rather than
                // called.
                if (listener != null){
                    listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        }
    }

}
