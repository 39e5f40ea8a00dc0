/*
 * Handles the result of giving up an account logout. Only Boolean.TRUE finishes login with the
 * user held by the LogoutConfirmAction; false or null does nothing, and a failure is toasted.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class ConfirmBindCallback implements NetCallback<Boolean> {
    final LogoutConfirmAction logoutAction;

    ConfirmBindCallback(LogoutConfirmAction action){

        logoutAction=action;

    }

    @Override
    public void onSucceed(Boolean data) {
        if (data != null && data) {
            // Reaches the presenter through the action's LoginCallback.
            logoutAction.outer.presenter.handleLoginSuccess(logoutAction.userInfo);
        }
    }

    @Override
    public void onFailed(ApiError apiError) {
        logoutAction.outer.presenter.showError(apiError);
    }
}
