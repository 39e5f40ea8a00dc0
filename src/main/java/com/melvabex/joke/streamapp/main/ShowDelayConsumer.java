/*
 * RxJava consumer that switches the fragment to the discover tab when a Long arrives, but only if
 * the show flag given at construction is true.
 */
package com.melvabex.joke.streamapp.main;

import io.reactivex.functions.Consumer;

class ShowDelayConsumer implements Consumer<Long> {
    final MainFragment fragment;
    final boolean show;

    ShowDelayConsumer(MainFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // When show is false, each emission is a no-op.
        if (show) {
            fragment.switchTab(MainTabAdapter.TAB_DISCOVER);
        }
    }
}
