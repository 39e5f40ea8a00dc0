/*
 * RxJava consumer that, on each emitted Long, asks the fragment to show the message hint for the
 * tab index fixed at construction.
 */
package com.melvabex.joke.streamapp.main;

import io.reactivex.functions.Consumer;

class TabSwitchConsumer implements Consumer<Long> {
    final MainFragment fragment;
    final int tabIndex;

    TabSwitchConsumer(MainFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The emitted value is ignored; the tab index comes from the constructor.
        fragment.showMessageHint(tabIndex);
    }
}
