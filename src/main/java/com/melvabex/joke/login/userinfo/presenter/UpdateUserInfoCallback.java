/*
 * Handles the result of the remote profile update, and both outcomes dismiss the progress dialog
 * first. Success reports two tracking events, stores the returned user while keeping the existing
 * token, and notifies the view. Failure shows the server message as a toast and reports that
 * message with two tracking events.
 */
package com.melvabex.joke.login.userinfo.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.auth.UserInfoManager;

class UpdateUserInfoCallback implements ApiServiceManager.NetCallback<UserInfo> {
  final UserInfoPresenter presenter;

  UpdateUserInfoCallback(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSucceed(UserInfo userInfo) {
    presenter.hideProgressDialog();
    LoginEventTracker.reportEvent137();
    LoginEventTracker.reportEvent134();
    UserInfoManager.getInstance().saveUserInfoKeepToken(userInfo);
    // Runs after the save, so the stored user is already updated when the view reacts.
    presenter.getView().onUpdateUserInfoSuccess();
  }

  @Override
  public void onFailed(ApiError errorMsg) {
    presenter.hideProgressDialog();
    // The view is not called on failure; the toast is the only feedback.
    ToastUtils.showShort(errorMsg.getMessage());
    LoginEventTracker.reportEventWithReason138(errorMsg.getMessage());
    LoginEventTracker.reportEventWithReason135(errorMsg.getMessage());
  }
}
