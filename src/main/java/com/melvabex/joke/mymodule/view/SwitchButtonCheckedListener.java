/*
 * Forwards check changes from the inner switch to whatever checkedListener the MySwitchButtonView
 * holds at that moment, and does nothing while none is set.
 */
package com.melvabex.joke.mymodule.view;

import android.widget.CompoundButton;

class SwitchButtonCheckedListener implements CompoundButton.OnCheckedChangeListener{
    final MySwitchButtonView view;

    SwitchButtonCheckedListener(MySwitchButtonView mySwitchButtonView) {
        view = mySwitchButtonView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (view.checkedListener != null) {
            view.checkedListener.onCheckedChanged(compoundButton, z);
        }
    }
}
