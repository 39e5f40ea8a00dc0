/*
 * Passes the result of the topic detail request started in TopicPresenter.getTopicDetail to the
 * presenter's view, calling onTopicDetailSuccess with the loaded detail or onTopicDetailFailed
 * with the ApiError.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

class TopicDetailCallback implements ApiServiceManager.NetCallback<TopicDetail> {
    final TopicPresenter presenter;

    TopicDetailCallback(TopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(TopicDetail topicDetail) {
        presenter.getView().onTopicDetailSuccess(topicDetail);
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.getView().onTopicDetailFailed(error);
    }
}
