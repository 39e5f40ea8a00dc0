/*
 * Passes the first full password entry to openConfirmPassword on SettingWelvoMexPasswordActivity,
 * with no check or server call here.
 */
package com.melvabex.joke.welvomex;

import com.melvabex.joke.welvomex.widget.TeenPasswordView;

class SettingPasswordInputListener implements TeenPasswordView.OnInputComplete {
    final SettingWelvoMexPasswordActivity activity;

    SettingPasswordInputListener(SettingWelvoMexPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputCompleteListener(String text) {
        activity.openConfirmPassword(text);
    }
}
