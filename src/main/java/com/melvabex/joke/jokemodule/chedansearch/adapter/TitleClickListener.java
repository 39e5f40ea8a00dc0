/*
 * Forwards a title click to the adapter's titleClickListener with the position captured when the
 * view was built. The listener is read at click time, so one set after the titles were created
 * still receives clicks.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final SearchTitleAdapter adapter;
    final int position;

    TitleClickListener(SearchTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.titleClickListener != null) {
            adapter.titleClickListener.onTitleViewClick(position);
        }
    }
}
