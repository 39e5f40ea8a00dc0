/*
 * Forwards the completed entry from the password view on ExitLoginBeforeConfirmPasswordActivity
 * straight to verifyPassword, with no local check.
 */
package com.melvabex.joke.welvomex;

import com.melvabex.joke.welvomex.widget.TeenPasswordView;

class ExitLoginInputListener implements TeenPasswordView.OnInputComplete {
    final ExitLoginBeforeConfirmPasswordActivity activity;

    ExitLoginInputListener(ExitLoginBeforeConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputCompleteListener(String password) {
        activity.verifyPassword(password);
    }
}
