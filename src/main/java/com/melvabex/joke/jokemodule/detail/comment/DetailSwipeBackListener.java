/*
 * Listens to swipe-back gestures on the comment detail view. When the content has been swiped all
 * the way back, it logs the event with a stack trace and removes the view at once through
 * realDismissComment, skipping the hide animation. The other swipe callbacks do nothing.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackLayout;

class DetailSwipeBackListener implements SwipeBackLayout.SwipeListenerEx {

    final JokeDetailCommentDetailView view;

    DetailSwipeBackListener(JokeDetailCommentDetailView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {

    }

    @Override
    public void onContentViewSwipedBack() {
        new Throwable("JokeDetailCommentDetailView").printStackTrace();
        LogUtils.d("onContentViewSwipedBack 滑动到结束位置");
        view.realDismissComment();
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
    }

    @Override
    public void onScrollOverThreshold() {
    }
}
