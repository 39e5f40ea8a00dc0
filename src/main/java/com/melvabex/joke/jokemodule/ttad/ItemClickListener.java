/*
 * Sends a filter-word click, with the position fixed at bind time, to the adapter's
 * itemClickListener; if none is set, the click does nothing.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

/**
 * 过滤词条目点击监听
 */
class ItemClickListener implements View.OnClickListener {

    final FilterWordAdapter adapter;
    final int position;

    ItemClickListener(FilterWordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClickListener(position);
        }
    }
}
