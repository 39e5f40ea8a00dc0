/*
 * Receives auth-page events from the verify SDK for the one-key login page, but onEvent ignores
 * every event and only keeps the manager reference.
 */
package com.melvabex.joke.login.auth;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

class AuthPageListener extends AuthPageEventListener {

    final LoginManager loginManager;

    AuthPageListener(LoginManager loginManager) {
        super();
        this.loginManager = loginManager;
    }

    @Override
    public void onEvent(int cmd, String msg) {
    }
}
