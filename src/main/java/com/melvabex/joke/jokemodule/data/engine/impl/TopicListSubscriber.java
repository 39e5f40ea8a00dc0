/*
 * Requests a topic's article list from a stored cursor when subscribed. It adds the current user
 * id from UserServiceManager and sends replies through TopicListCallback to the emitter.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class TopicListSubscriber implements ObservableOnSubscribe<List<JokeArticle>> {
    final String topicId;
    final long cursor;

    final ArticleDataEngineImpl engine;

    TopicListSubscriber(ArticleDataEngineImpl engine, String topicId, long cursor) {
        this.engine = engine;
        this.topicId = topicId;
        this.cursor = cursor;
    }

    public void subscribe(ObservableEmitter<List<JokeArticle>> emitter) throws Exception {
        // The id is looked up on each subscription, so it reflects the login state when the stream
        // is subscribed rather than when getTopicDetailList was called.
        String userId = UserServiceManager.getInstance().getUserId();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getTopicDetailList(userId, this.topicId, this.cursor), new TopicListCallback(this, emitter));
    }
}
