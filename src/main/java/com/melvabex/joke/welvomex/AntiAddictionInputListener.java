/*
 * Relays the password that a TeenPasswordView reports as complete straight to
 * AntiAddictionActivity.verifyPassword, using the activity reference given at construction.
 */
package com.melvabex.joke.welvomex;

import com.melvabex.joke.welvomex.widget.TeenPasswordView;

class AntiAddictionInputListener implements TeenPasswordView.OnInputComplete {
    final AntiAddictionActivity activity;

    AntiAddictionInputListener(final AntiAddictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputCompleteListener(String password) {
        activity.verifyPassword(password);
    }
}
