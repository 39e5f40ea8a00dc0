/*
 * Turns the category joke feed reply into emitter signals and records the user id that the server
 * returned in the feed.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import io.reactivex.ObservableEmitter;

class CategoryJokeCallback implements ApiServiceManager.NetCallback<ArticleFeed> {
    final CategoryJokeSubscriber subscriber;

    final ObservableEmitter emitter;

  CategoryJokeCallback(CategoryJokeSubscriber subscriber,
      ObservableEmitter emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }

    @Override
    public void onSucceed(ArticleFeed feed) {
        if (feed != null) {
            // The id is stored before onNext, so code that reacts to the feed already reads it
            // from UserServiceManager. CategoryJokeSubscriber reads the same value for its next
            // request.
            UserServiceManager.getInstance().setUserId(feed.userId);
            emitter.onNext(feed);
        } else {
            // A null feed is reported as an error instead of being emitted.
            emitter.onError(new Throwable("Empty feed"));
        }
    }

    @Override
    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }

}
