package com.melvabex.joke.baselibrary.widget.swipeback;

/**
 * An activity that can be closed by swiping it away.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * Slides the activity away and finishes it.
     */
    void scrollToFinishActivity();
}
