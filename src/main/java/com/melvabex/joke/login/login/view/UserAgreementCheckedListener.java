/*
 * Check-change listener attached to the agreement checkbox that writes the reported checked state
 * to the view's checkbox field.
 */
package com.melvabex.joke.login.login.view;

import android.widget.CompoundButton;

class UserAgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final UserAgreementView view;

    UserAgreementCheckedListener(UserAgreementView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        view.checkbox.setChecked(isChecked);
    }
}
