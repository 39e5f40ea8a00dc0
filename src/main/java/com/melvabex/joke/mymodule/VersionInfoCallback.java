package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.VersionInfo;

/**
 * Both outcomes close the upload dialog first. On failure the reason is reported before the
 * message goes to showToast.
 */
class VersionInfoCallback implements ApiServiceManager.NetCallback<VersionInfo> {
  final FeedbackPresenter presenter;

  VersionInfoCallback(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSucceed(VersionInfo data) {
    presenter.dismissUploadDialog();
    presenter.getView().onVersionInfo(data);
  }

  @Override
  public void onFailed(ApiError error) {
    presenter.dismissUploadDialog();
    AnalyticsEvents.reportReason184(error.getMessage());
    presenter.showToast(error.getMessage());
  }
}
