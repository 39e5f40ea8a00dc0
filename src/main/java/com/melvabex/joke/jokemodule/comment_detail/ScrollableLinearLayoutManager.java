/*
 * A LinearLayoutManager whose vertical scrolling is always on. It stores the fragment it was
 * created for.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class ScrollableLinearLayoutManager extends LinearLayoutManager {
    final CommentDetailFragment fragment;

    ScrollableLinearLayoutManager(CommentDetailFragment commentDetailFragment, Context context) {
        super(context);
        this.fragment = commentDetailFragment;
    }

    /**
     * Always returns true, so vertical scrolling is never switched off by this manager.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
