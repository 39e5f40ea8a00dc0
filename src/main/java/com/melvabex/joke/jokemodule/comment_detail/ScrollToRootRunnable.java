/*
 * Scrolls the fragment's scrollView so that the top of fl_root lines up with its top edge, and
 * resets horizontal scroll to 0.
 */
package com.melvabex.joke.jokemodule.comment_detail;

class ScrollToRootRunnable implements Runnable {
    final CommentDetailFragment fragment;

    ScrollToRootRunnable(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollView.scrollTo(0,fragment.fl_root.getTop());
    }
}
