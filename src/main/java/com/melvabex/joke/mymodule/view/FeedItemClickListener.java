/*
 * Passes a click on a feedback item to the adapter's item callback with the position captured when
 * the listener was made.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

class FeedItemClickListener implements View.OnClickListener {
    final FeedBackAdapter adapter;
    final int position;

    FeedItemClickListener(FeedBackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no item callback set, the click is ignored.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClickListener(position);
        }
    }
}
