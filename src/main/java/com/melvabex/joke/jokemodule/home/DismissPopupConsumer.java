/*
 * Receives the single tick of the five-second Rx timer started in
 * HomeFragment.onShowNoWifiAutoPlaySwitchEvent and dismisses the auto-play switch popup. The
 * emitted value is ignored.
 */
package com.melvabex.joke.jokemodule.home;

import io.reactivex.functions.Consumer;

import com.melvabex.joke.jokemodule.home.widget.AutoPlaySwitchPopup;

class DismissPopupConsumer implements Consumer<Long> {
    final HomeFragment fragment;
    final AutoPlaySwitchPopup popup;

    DismissPopupConsumer(HomeFragment fragment, AutoPlaySwitchPopup popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        popup.dismiss();
    }
}
