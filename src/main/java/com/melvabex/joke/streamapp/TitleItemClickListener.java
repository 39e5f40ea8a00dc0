/*
 * A click handler for one title row that forwards its fixed position to the adapter's item
 * listener, and does nothing when none is set.
 */
package com.melvabex.joke.streamapp;

import android.view.View;

class TitleItemClickListener implements View.OnClickListener {
    final TitleTypeAdapter adapter;
    /**
     * The position is captured when the row is bound, and the adapter creates a new listener on
     * every bind.
     */
    final int position;

    TitleItemClickListener(TitleTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClickListener(position);
        }
    }
}
