/*
 * Delivers the outcome of a bind request. On success the view gets the login type, stored here as
 * phone, together with the server's Boolean; on failure the error message is shown as a toast
 * through the presenter.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class BindCallback implements NetCallback<Boolean>{
    final  LoginPresenter presenter;
    final  String phone;
    BindCallback(LoginPresenter presenter,String phone){
        this.presenter=presenter;
        this.phone=phone;
    }
    @Override
    public void onSucceed(Boolean success) {
        presenter.getView().onBindSuccess(phone,success);
    }

    @Override
    public void onFailed(ApiError apiError) {
        presenter.showError(apiError);
    }
}
