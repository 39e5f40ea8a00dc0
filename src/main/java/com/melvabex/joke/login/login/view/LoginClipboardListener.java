/*
 * Clipboard callback that asks the login fragment to refresh its copy view each time the system's
 * primary clip changes.
 */
package com.melvabex.joke.login.login.view;

import android.content.ClipboardManager;

class LoginClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    final LoginFragment loginFragment;

    LoginClipboardListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onPrimaryClipChanged() {
        loginFragment.updateCopyView();
    }
}
