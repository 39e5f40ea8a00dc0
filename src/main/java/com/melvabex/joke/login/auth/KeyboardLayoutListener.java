/*
 * Global-layout hook that KeyboardResizer registers. The first layout after attaching records the
 * content view's height as the height before any keyboard appears. Each layout after that re-runs
 * the keyboard adjustment, but only while listening is on.
 */
package com.melvabex.joke.login.auth;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardResizer keyboardResizer;

    KeyboardLayoutListener(KeyboardResizer keyboardresizer) {
        keyboardResizer = keyboardresizer;
    }

    @Override
    public void onGlobalLayout() {
        if (keyboardResizer.firstLayout) {
            keyboardResizer.originalHeight = keyboardResizer.contentView.getHeight();
            keyboardResizer.firstLayout = false;
        }
        if (keyboardResizer.listening) {
            keyboardResizer.adjustForKeyboard();
        }
    }
}
