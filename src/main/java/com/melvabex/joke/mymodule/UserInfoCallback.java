package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;

/**
 * Passes user info to the view. On failure only the error message reaches showToast.
 */
class UserInfoCallback implements ApiServiceManager.NetCallback<UserInfo> {
  final FeedbackPresenter presenter;

  UserInfoCallback(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSucceed(UserInfo data) {
    presenter.getView().onGetUserInfoSuccess(data);
  }

  @Override
  public void onFailed(ApiError error) {
    presenter.showToast(error.getMessage());
  }
}
