/*
 * Click handler for the custom title view added to the one-key login page. onClicked does nothing,
 * so taps on that view have no effect here.
 */
package com.melvabex.joke.login.auth;

import android.content.Context;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

class JVerifyUiClickCallback implements JVerifyUIClickCallback {

    final LoginManager loginManager;

    JVerifyUiClickCallback(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public void onClicked(Context context, View view) {
    }
}
