/*
 * Defines the topic detail screen's MVP pair on top of the joke list contract. It adds one
 * request, getTopicDetail(topicId), whose result the view receives through onTopicDetailSuccess or
 * onTopicDetailFailed.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;

/**
 * 话题详情 Contract
 */
public interface TopicContract {
    interface Presenter extends JokeListContract.Presenter {
        /**
         * 获取话题详情
         *
         * @param topicId 话题ID
         */
        void getTopicDetail(String topicId);
    }

    interface View extends JokeListContract.View<Presenter> {

        void onTopicDetailSuccess(TopicDetail topicBean);

        void onTopicDetailFailed(ApiError error);
    }
}
