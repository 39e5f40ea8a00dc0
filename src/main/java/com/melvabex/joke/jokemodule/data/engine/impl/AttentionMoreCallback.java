/*
 * Delivers the list of ArticleListBean returned by the getAttentionMoreList request to the emitter
 * with onNext, or signals onError with the ApiError message on failure. AttentionMoreSubscriber
 * creates one for each subscribe call.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

import io.reactivex.ObservableEmitter;

import java.util.List;

class AttentionMoreCallback implements ApiServiceManager.NetCallback<List<ArticleListBean>> {
    final AttentionMoreSubscriber subscriber;
    final ObservableEmitter emitter;

  AttentionMoreCallback(AttentionMoreSubscriber subscriber, ObservableEmitter emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }

    @Override
    public void onSucceed(List<ArticleListBean> list) {
       // The list is forwarded as received, without copying or filtering.
       emitter.onNext(list);
    }

    @Override
    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }

}
