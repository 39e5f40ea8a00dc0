/*
 * Delete-key handler shared by every code cell: on key release it clears the last filled cell. It
 * consumes both the down and up delete events, so the cell's own deletion never runs; other keys
 * pass through.
 */
package com.melvabex.joke.login.login.view;

import android.view.KeyEvent;
import android.view.View;

class VerificationCodeKeyListener implements View.OnKeyListener {
    final VerificationCodeView view;

    VerificationCodeKeyListener(VerificationCodeView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                view.deleteLastCode();
            }
            return true;
        }
        return false;
    }
}
