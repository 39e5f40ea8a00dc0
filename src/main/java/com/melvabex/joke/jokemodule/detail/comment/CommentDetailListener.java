/*
 * Reacts to events from the comment detail fragment. A close click starts the animated dismissal
 * of the hosting view, and list scroll position reports switch the view's swipe-back edge tracking
 * between two modes.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailFragment;

class CommentDetailListener implements CommentDetailFragment.OnCommentDetailListener {

    final JokeDetailCommentDetailView view;

    CommentDetailListener(JokeDetailCommentDetailView view) {
        this.view = view;
    }

    @Override
    public void onCloseClick() {
        view.dismissCommentDetail(false);
    }

    @Override
    public void onListScrollTop(boolean scrollEnabled) {
        LogUtils.d("onListScrollTop isTop : " + scrollEnabled);
        // true restores 5, the value the view sets at construction; false switches to 1.
        if (scrollEnabled) {
            view.setEdgeTrackingEnabled(5);
        } else {
            view.setEdgeTrackingEnabled(1);
        }
    }
}
