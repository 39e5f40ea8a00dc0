/*
 * Forwards the completed entry on UnloginOpenTeenConfirmPasswordActivity straight to its
 * verifyPassword; this listener makes no check of its own.
 */
package com.melvabex.joke.welvomex;

import com.melvabex.joke.welvomex.widget.TeenPasswordView;

class UnloginOpenInputListener implements TeenPasswordView.OnInputComplete {
    final UnloginOpenTeenConfirmPasswordActivity activity;

    UnloginOpenInputListener(UnloginOpenTeenConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputCompleteListener(String password) {
        activity.verifyPassword(password);
    }
}
