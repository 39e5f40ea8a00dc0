/*
 * Network callback that only writes a successful integer result to the debug log, prefixed with
 * "integer::". A failed request produces no output and touches neither the presenter nor the view.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class IntegerLogCallback implements ApiServiceManager.NetCallback<Integer> {
  final FeedbackPresenter presenter;

  IntegerLogCallback(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSucceed(Integer data) {
    LogUtils.d("integer::" + data);
  }

  @Override
  public void onFailed(ApiError error) {
  }
}
