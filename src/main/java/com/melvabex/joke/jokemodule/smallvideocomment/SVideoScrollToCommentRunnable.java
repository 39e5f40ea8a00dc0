/*
 * Scrolls the comment scroll view so that the comment container's top edge sits at the top. The
 * jump is skipped while the fragment has no article.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

class SVideoScrollToCommentRunnable implements Runnable {
    final SVideoCommentFragment fragment;

    SVideoScrollToCommentRunnable(SVideoCommentFragment sVideoCommentFragment) {
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void run() {
        if (this.fragment.article != null) {
            int top = this.fragment.mLlcommentContainer.getTop();
            this.fragment.mSlComment.scrollTo(0, top);
        }
    }
}
