/*
 * Reports the result of a password reset. Success ignores the response data and sends the view the
 * mobile number and the plaintext password this callback was built with; failure is shown as a
 * toast.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class ResetPwdCallback implements NetCallback<Object> {
    final  LoginPresenter presenter;
    final  String phone;
    final String password;

    ResetPwdCallback(LoginPresenter presenter, String phone,String password){
        this.presenter=presenter;
        this.phone=phone;
        this.password=password;

    }
    @Override
    public void onFailed(ApiError apiError) {
        presenter.showError(apiError);
    }

    @Override
    public void onSucceed(Object data) {
        presenter.getView().onResetPwdSuccess(phone,password);
    }
}
