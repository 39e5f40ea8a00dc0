/*
 * Delivers related-article recommendations to the view and logs how many arrived for the requested
 * post id. A null list logs as 0, and a failure also calls onRecommendListLoaded with null, so the
 * view receives null in both empty cases.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class RecommendArticleCallback implements ApiServiceManager.NetCallback<List<JokeArticle>> {
  final String postId;
  final JokeDetailPresenter presenter;

  RecommendArticleCallback(JokeDetailPresenter jokeDetailPresenter, String str) {
    this.presenter = jokeDetailPresenter;
    this.postId = str;
  }

  @Override
  public void onSucceed(List<JokeArticle> list) {
    int i = 0;
    StringBuilder append = new StringBuilder().append("TestRecommend 详情的相关推荐：");
    if (list != null) {
      i = list.size();
    }
    LogUtils.d(append.append(i).append(" -- 请求的帖子id： ").append(this.postId).toString());
    this.presenter.getView().onRecommendListLoaded(list);
  }

  @Override
  public void onFailed(ApiError apiError) {
    this.presenter.getView().onRecommendListLoaded(null);
  }
}
