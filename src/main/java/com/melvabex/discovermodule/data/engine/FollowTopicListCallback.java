/*
 * Bridges the follow-list network callback into an RxJava emitter. A successful page is emitted
 * with onNext and the stream is not completed. A failure becomes onError with a Throwable that
 * carries only the ApiError's message.
 */
package com.melvabex.discovermodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.ObservableEmitter;

import java.util.List;

class FollowTopicListCallback implements ApiServiceManager.NetCallback<List<TopicDetail>>{
    final FollowTopicListSubscriber subscriber;
    final ObservableEmitter emitter;
    FollowTopicListCallback(FollowTopicListSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onSucceed(List<TopicDetail> followTopicList) {
        emitter.onNext(followTopicList);
    }

    @Override
    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }
}
