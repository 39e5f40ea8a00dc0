/*
 * Linear layout manager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll vertically itself. The fragment reference is only stored.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
    final SVideoCommentFragment fragment;

    NonScrollingLayoutManager(SVideoCommentFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
