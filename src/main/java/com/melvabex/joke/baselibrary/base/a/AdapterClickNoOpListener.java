/*
 * Click listener that ignores clicks; setting it makes a state view consume taps.
 */
package com.melvabex.joke.baselibrary.base.a;

import android.view.View;

class AdapterClickNoOpListener implements View.OnClickListener {

    final CustomGloadingAdapter adapter;

    AdapterClickNoOpListener(CustomGloadingAdapter adapter) {
        this.adapter = adapter;
    }

    // do nothing
    @Override
    public void onClick(View v) {}
}
