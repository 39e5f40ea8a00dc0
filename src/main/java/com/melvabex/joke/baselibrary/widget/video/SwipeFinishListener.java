/*
 * Finish listener for the swipe view: it holds a finish handler, and it takes no action when the
 * finish state is reported.
 */
package com.melvabex.joke.baselibrary.widget.video;

class SwipeFinishListener implements NewSwipe.OnFinishListener {

    final NewSwipe.SwipeFinishHandler swipeHandler;

    SwipeFinishListener(NewSwipe.SwipeFinishHandler swipeHandler) {
        this.swipeHandler = swipeHandler;
    }

    @Override
    public void onFinishState() {
    }
}
