/*
 * Key listener for the logout web view. While the activity's canGoBack is true, the back key is
 * sent to the page's handleBack script and true is returned. For every other key, and once the
 * flag is false, it returns false.
 */
package com.melvabex.joke.login.logout;

import android.view.KeyEvent;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;

class LogoutKeyDownListener implements ProgressWebView.OnKeyDownListener{

    final LogoutActivity activity;

    LogoutKeyDownListener(LogoutActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && activity.canGoBack) {
            activity.goBack();
            return true;
        } else {
            return false;
        }
    }
}
