/*
 * Sends a tap on the top bar's left button to BusinessWebActivity.onBackPressed, so it takes the
 * same path as the back key, event report included.
 */
package com.melvabex.joke.jokemodule.business;

import com.melvabex.joke.baselibrary.widget.Topbar;

class BusinessTopbarBackListener implements Topbar.OnClickTopbarLeftListener {
    final BusinessWebActivity activity;

    BusinessTopbarBackListener(BusinessWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickTopbarLeft() {
        activity.onBackPressed();
    }
}
