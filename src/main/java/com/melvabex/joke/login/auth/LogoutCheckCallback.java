/*
 * Finishes a login held back by the give-up-logout dialog. When the give-up request returns true,
 * it delivers success with the user and login source stored on the parent callbacks. False or null
 * does nothing, and a failure shows the server message as a toast.
 */
package com.melvabex.joke.login.auth;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class LogoutCheckCallback implements ApiServiceManager.NetCallback<Boolean> {

    final GiveUpLogoutCallback parentCallback;

    LogoutCheckCallback(GiveUpLogoutCallback callback) {
        parentCallback = callback;
    }

    @Override
    public void onSucceed(Boolean bool) {
        if (bool != null && bool) {
            LoginManager.deliverLoginSuccess(parentCallback.loginCallback.loginManager, parentCallback.userInfo, parentCallback.loginCallback.loginType);
        }
    }

    @Override
    public void onFailed(ApiError apierror) {
        ToastUtils.showShort(apierror.getMessage());
    }
}
