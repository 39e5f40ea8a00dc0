/*
 * Scrolls the fragment's scroll view vertically to fl_root's top offset, read at the moment the
 * runnable executes.
 */
package com.melvabex.joke.jokemodule.comment_detail;

class ScrollToTopRunnable implements Runnable {

    final CommentDetailFragment fragment;

    ScrollToTopRunnable(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        fragment.scrollView.scrollTo(0, fragment.fl_root.getTop());
    }
}
