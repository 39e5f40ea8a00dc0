/*
 * Scroll-change listener for a NestedScrollView whose callback takes no action, so attaching it
 * leaves scrolling unchanged; it only keeps a reference to the detail fragment.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.support.v4.widget.NestedScrollView;

final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    final SVideoCommentDetailFragment fragment;

    ScrollChangeListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
