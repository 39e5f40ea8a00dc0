/*
 * Passes the comment detail view's callbacks on to the surrounding pager and activity. Scroll
 * state goes to the container fragment's pager, and on dismiss that state is reset to 0 and
 * swipe-back is turned on again.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.jokemodule.detail.comment.JokeDetailCommentDetailView;

class CommentViewListener implements JokeDetailCommentDetailView.JokeDetailCommentViewListener {
    final JokeDetailFragment fragment;

    CommentViewListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // The pager is written only when the parent is a JokeDetailContainerFragment, and
        // swipe-back is changed only on a JokeDetailActivity, so each step can run without the
        // other.
        if (this.fragment.getParentFragment() != null && (this.fragment.getParentFragment() instanceof JokeDetailContainerFragment)) {
            ((JokeDetailContainerFragment) this.fragment.getParentFragment()).mVpContainer.mStateScroll = 0;
        }
        if (this.fragment.activity != null && (this.fragment.activity instanceof JokeDetailActivity)) {
            this.fragment.activity.setSwipeBackEnable(true);
        }
    }

    @Override
    public void onScrollStateChanged(int i) {
        // Each state change overwrites mStateScroll with the raw value i, and onDismiss later sets
        // it back to 0.
        if (this.fragment.getParentFragment() != null && (this.fragment.getParentFragment() instanceof JokeDetailContainerFragment)) {
            ((JokeDetailContainerFragment) this.fragment.getParentFragment()).mVpContainer.mStateScroll = i;
        }
    }
}
