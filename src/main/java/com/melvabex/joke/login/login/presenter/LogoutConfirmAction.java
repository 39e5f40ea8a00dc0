/*
 * Dialog action for a user whose status is 2. Confirming asks LogoutAccountManager to give up the
 * account logout, and ConfirmBindCallback then finishes login with the stored user if that call
 * succeeds.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.logout.LogoutAccountManager;

class LogoutConfirmAction extends DialogUtils.DialogCallback {
    final  LoginCallback outer;
    final  UserInfo userInfo;
     LogoutConfirmAction(LoginCallback outer,UserInfo userInfo){
        this.outer=outer;
        this.userInfo=userInfo;


    }

    @Override
    public void onConfirm() {
        LogoutAccountManager.getInstance().giveUpLogoutAccount(new ConfirmBindCallback(this));
    }
}
