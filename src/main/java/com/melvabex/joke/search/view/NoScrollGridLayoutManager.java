/*
 * Grid layout manager that refuses vertical scrolling; SearchFragment uses it with two columns, so
 * the hot-word grid never scrolls vertically.
 */
package com.melvabex.joke.search.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NoScrollGridLayoutManager extends GridLayoutManager {
    final SearchFragment fragment;

    NoScrollGridLayoutManager(SearchFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
