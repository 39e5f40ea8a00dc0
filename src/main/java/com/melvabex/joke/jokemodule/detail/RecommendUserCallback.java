/*
 * Passes the recommended users to the view on success. A failure calls nothing, so the view is not
 * told about it and receives no list.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class RecommendUserCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {
  final JokeDetailPresenter presenter;

  RecommendUserCallback(JokeDetailPresenter jokeDetailPresenter) {
    this.presenter = jokeDetailPresenter;
  }

  @Override
  public void onSucceed(List<UserInfo> list) {
    this.presenter.getView().fillRecommendUserInfo(list);
  }

  @Override
  public void onFailed(ApiError apiError) {
  }
}
