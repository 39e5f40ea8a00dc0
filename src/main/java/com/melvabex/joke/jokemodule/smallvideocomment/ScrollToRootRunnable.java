/*
 * Runnable that scrolls the fragment's scrollView to x 0 and to the top edge of fl_root, measured
 * when it runs.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

final class ScrollToRootRunnable implements Runnable {

    final SVideoCommentDetailFragment fragment;

    ScrollToRootRunnable(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        fragment.scrollView.scrollTo(0, fragment.fl_root.getTop());
    }
}
