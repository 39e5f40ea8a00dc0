/*
 * Handles the feedback-list response for FeedbackPresenter. On a non-empty list it stores the
 * first message's timeCreated as the presenter's cursor. It then passes the refresh flag with
 * either the data or the error to the view.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.my.ChatMessage;

import java.util.List;

class FeedbackListCallback implements ApiServiceManager.NetCallback<List<ChatMessage>> {
  final boolean refresh;
  final FeedbackPresenter presenter;

  FeedbackListCallback(FeedbackPresenter presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void onSucceed(List<ChatMessage> data) {
    // A null or empty list leaves the cursor unchanged, though the view is still told the request
    // succeeded.
    if (!ObjectUtils.isEmpty(data)) {
      presenter.cursor = data.get(0).timeCreated;
    }
    presenter.getView().onGetFeedBackListSuccess(refresh, data);
  }

  @Override
  public void onFailed(ApiError error) {
    presenter.getView().onGetFeedBackListFailure(refresh, error);
  }
}
