/*
 * Relays each checked-state change to the MySwitchButtonItemView's current checkedListener,
 * reading the field on every event so that a listener set later still receives changes.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

class SwitchItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MySwitchButtonItemView view;


    SwitchItemCheckedListener(MySwitchButtonItemView mySwitchButtonItemView) {
        view = mySwitchButtonItemView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (view.checkedListener != null) {
            view.checkedListener.onCheckedChanged(compoundButton, z);
        }
    }
}
