/*
 * Completes a phone-registration check. Both outcomes first close the progress dialog if this
 * check opened one. Success then passes the result, the number and the flag to the view, and
 * failure toasts the error.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class CheckPhoneNumCallback implements NetCallback<Boolean> {
    final  LoginPresenter presenter;
    final  boolean showProgress;
    final  String phone;

    CheckPhoneNumCallback(LoginPresenter presenter, boolean isShowProgress, String phone){
        this.presenter=presenter;
        showProgress=isShowProgress;
        this.phone=phone;


    }

    @Override
    public void onSucceed(Boolean isResister) {
        // The flag is the same one checkPhoneNumIsResisted used to decide whether to show the
        // dialog, so a dialog is dismissed only when one was shown.
        if (showProgress){
            presenter.hideProgress();
        }

        // The flag is passed on so the view can tell which mode started the check.
        presenter.getView().onCheckPhoneNumIsResisterSuccess(isResister,phone,showProgress);
    }

    @Override
    public void onFailed(ApiError apiError) {
        if (showProgress){
            presenter.hideProgress();
        }

        presenter.showError(apiError);
    }
}
