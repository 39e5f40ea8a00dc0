/*
 * Passes the row position captured at bind time to the adapter's current item listener on tap;
 * with no listener set, the tap does nothing.
 */
package com.melvabex.joke.search.view;

import android.view.View;

class HotWordClickListener implements View.OnClickListener {
    final HotWordAdapter adapter;
    final int position;

    HotWordClickListener(HotWordAdapter adapter, int position) {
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
