/*
 * Key listener for the phone number view; returning false lets every key event reach the field's
 * default handling.
 */
package com.melvabex.joke.login.login.view;

import android.view.KeyEvent;
import android.view.View;

class PhoneNumKeyListener implements View.OnKeyListener {
    final PhoneNumView view;

    PhoneNumKeyListener(PhoneNumView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
