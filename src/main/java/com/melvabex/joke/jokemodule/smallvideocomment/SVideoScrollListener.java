/*
 * Forwards each scroll change of the nested scroll view to the fragment's logLocations and ignores
 * the new and old offsets it is given.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.support.v4.widget.NestedScrollView;

class SVideoScrollListener implements NestedScrollView.OnScrollChangeListener {
    final SVideoCommentFragment fragment;

    SVideoScrollListener(SVideoCommentFragment sVideoCommentFragment) {
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        this.fragment.logLocations();
    }
}
