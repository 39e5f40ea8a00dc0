/*
 * Handles the confirm button of the give-up-logout dialog that LoginCallback shows for a login
 * returning status 2. Confirming sends the give-up request and hands this object to
 * LogoutCheckCallback, which reads the stored login callback and user to finish the login.
 */
package com.melvabex.joke.login.auth;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.logout.LogoutAccountManager;

class GiveUpLogoutCallback extends DialogUtils.DialogCallback {

    final LoginCallback loginCallback;
    final UserInfo userInfo;

    GiveUpLogoutCallback(LoginCallback callback, UserInfo userinfo) {
        super();
        loginCallback = callback;
        userInfo = userinfo;
    }

    @Override
    public void onConfirm() {
        LogoutAccountManager.getInstance().giveUpLogoutAccount(new LogoutCheckCallback(this));
    }
}
