/*
 * Grid layout manager that refuses both horizontal and vertical scrolling, so the three-column
 * photo grid PublishMediaView builds with it never scrolls by itself; the stored mediaView is not
 * read here.
 */
package com.melvabex.joke.postedmodule.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

  class NonScrollGridLayoutManager extends GridLayoutManager {
    final PublishMediaView mediaView;

    NonScrollGridLayoutManager(PublishMediaView mediaView, Context context, int spanCount) {
        super(context, spanCount);
        this.mediaView = mediaView;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
