/*
 * Adapter from a TeenPasswordView callback to CloseWelvoMexConfirmPasswordActivity, holding only
 * the activity it was built with.
 */
package com.melvabex.joke.welvomex;

import com.melvabex.joke.welvomex.widget.TeenPasswordView;

/**
 * Forwards a completed entry to CloseWelvoMexConfirmPasswordActivity.verifyPassword once input is
 * reported complete.
 */
class CloseWelvoMexInputListener implements TeenPasswordView.OnInputComplete {
    final CloseWelvoMexConfirmPasswordActivity activity;

    CloseWelvoMexInputListener(final CloseWelvoMexConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputCompleteListener(String password) {
        // The reported string goes on unchanged; nothing at this step checks its length or
        // content.
        activity.verifyPassword(password);
    }
}
