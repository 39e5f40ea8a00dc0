/*
 * Click listener that HomeListAdapter puts on an author's tag text when the author has a
 * first-page url; it holds that adapter.
 */
package com.melvabex.joke.jokemodule.home.adapter;

import android.view.View;

class AdapterClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;

    AdapterClickListener(HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
