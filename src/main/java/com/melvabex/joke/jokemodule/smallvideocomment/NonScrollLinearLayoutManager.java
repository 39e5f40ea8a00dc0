package com.melvabex.joke.jokemodule.smallvideocomment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager whose canScrollVertically always returns false, so the RecyclerView it
 * drives cannot scroll vertically by itself; the fragment reference is only stored.
 */
final class NonScrollLinearLayoutManager extends LinearLayoutManager {

    final SVideoCommentDetailFragment fragment;

    NonScrollLinearLayoutManager(SVideoCommentDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
