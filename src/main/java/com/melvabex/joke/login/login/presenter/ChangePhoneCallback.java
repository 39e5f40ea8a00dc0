/*
 * Forwards the change-phone Boolean to the view unchanged. On failure it shows the ApiError
 * message as a toast through the presenter; no progress dialog is touched.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class ChangePhoneCallback implements NetCallback<Boolean> {
    final  LoginPresenter presenter;
    ChangePhoneCallback(LoginPresenter presenter){
        this.presenter=presenter;

    }

    @Override
    public void onSucceed(Boolean aBoolean) {
        presenter.getView().onChangePhoneSuccess(aBoolean);
    }

    @Override
    public void onFailed(ApiError apiError) {
        presenter.showError(apiError);
    }
}
