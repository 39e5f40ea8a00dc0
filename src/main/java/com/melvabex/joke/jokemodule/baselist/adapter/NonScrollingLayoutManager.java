/*
 * A linear layout manager that turns down vertical scrolling, so a list using it does not scroll
 * vertically by itself; scrolling along the other axis keeps the default behaviour.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
    final JokeListBaseHolder holder;

    NonScrollingLayoutManager(JokeListBaseHolder holder, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.holder = holder;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
