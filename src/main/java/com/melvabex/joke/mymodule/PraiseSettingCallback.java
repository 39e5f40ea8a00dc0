/*
 * Passes a successful praise-setting integer straight to the view's onGetPraiseSettingSuccess. A
 * failed request leaves the view untouched and shows no message.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class PraiseSettingCallback implements ApiServiceManager.NetCallback<Integer> {
  final FeedbackPresenter presenter;

  PraiseSettingCallback(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSucceed(Integer data) {
    presenter.getView().onGetPraiseSettingSuccess(data);
  }

  @Override
  public void onFailed(ApiError error) {
  }
}
