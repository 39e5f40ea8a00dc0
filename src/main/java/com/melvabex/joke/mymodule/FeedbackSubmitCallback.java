/*
 * Ends a feedback submission. Both outcomes close the upload dialog and log an analytics event,
 * then either notify the view of success or show a failure toast.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class FeedbackSubmitCallback implements ApiServiceManager.NetCallback<Boolean> {
  final FeedbackPresenter presenter;

  FeedbackSubmitCallback(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSucceed(Boolean data) {
    presenter.dismissUploadDialog();
    AnalyticsEvents.reportEvent29();
    // A null or false result counts as failure even though the request itself completed.
    if (data != null && data) {
      presenter.getView().onFeedBackSuccess();
    } else {
      presenter.showToast("提交失败");
    }
  }

  @Override
  public void onFailed(ApiError error) {
    presenter.dismissUploadDialog();
    AnalyticsEvents.reportReason30(error.getMessage());
    presenter.showToast("提交失败" + error.getMessage());
  }
}
