/*
 * Passes the phone-binding check's Boolean, null included, unchanged to the view's
 * onCheckIsBindPhoneSuccess. On failure it toasts the error message through the presenter's
 * showError.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class CheckIsBindPhoneCallback implements NetCallback<Boolean> {
    final  LoginPresenter presenter;

    CheckIsBindPhoneCallback(LoginPresenter presenter){
        this.presenter=presenter;

    }

    @Override
    public void onSucceed(Boolean isBind) {
        presenter.getView().onCheckIsBindPhoneSuccess(isBind);
    }

    @Override
    public void onFailed(ApiError apiError) {
        presenter.showError(apiError);
    }
}
