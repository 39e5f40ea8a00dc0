/*
 * Passes a click on an item's delete control to the adapter's delete callback, with the item
 * position.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

class FeedDeleteClickListener implements View.OnClickListener {
    final FeedBackAdapter adapter;
    final int position;

    FeedDeleteClickListener(FeedBackAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is fixed when the listener is made and is not updated if items move later.
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no delete callback set, the click does nothing.
        if (adapter.deleteClickListener != null) {
            adapter.deleteClickListener.onDeleteClickListener(position);
        }
    }
}
