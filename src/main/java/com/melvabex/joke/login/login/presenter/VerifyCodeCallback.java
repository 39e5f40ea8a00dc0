/*
 * Finishes a verification-code request. Both outcomes close any progress dialog first; success
 * then tells the view, ignoring the Boolean value, and failure toasts the error message.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class VerifyCodeCallback  implements NetCallback<Boolean> {
    final  LoginPresenter presenter;
    VerifyCodeCallback(LoginPresenter presenter){
        this.presenter=presenter;

    }

    @Override
    public void onSucceed(Boolean isResister) {
        presenter.hideProgress();
        presenter.getView().onGetVerifyCodeSuccess();
    }

    @Override
    public void onFailed(ApiError apiError) {
        presenter.hideProgress();
        presenter.showError(apiError);
    }
}
