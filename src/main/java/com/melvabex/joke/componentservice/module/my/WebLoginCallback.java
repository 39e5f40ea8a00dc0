/*
 * Keeps the context and address of a web page requested while logged out, and on loginSuccess
 * calls MyNavigator.openWebH5 again with them.
 */
package com.melvabex.joke.componentservice.module.my;

import android.content.Context;

import com.melvabex.joke.baselibrary.utils.LoginJumpTo;

final class WebLoginCallback implements LoginJumpTo.GoLogin {
    final Context context;
    final String webUrl;

    WebLoginCallback(Context context, String webUrl) {
        this.context = context;
        this.webUrl = webUrl;
    }

    @Override
    public void loginSuccess() {
        MyNavigator.openWebH5(context, webUrl);
    }
}
