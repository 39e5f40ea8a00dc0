/*
 * RxJava consumer that removes the captured view from the fragment's root layout on each emitted
 * Long, ignoring the emitted value itself.
 */
package com.melvabex.joke.streamapp.main;

import android.view.View;

import io.reactivex.functions.Consumer;

class RemoveViewConsumer implements Consumer<Long> {
    final MainFragment fragment;
    final View view;

    RemoveViewConsumer(MainFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Only the arrival of an item matters here, not its value.
        fragment.flRoot.removeView(view);
    }
}
