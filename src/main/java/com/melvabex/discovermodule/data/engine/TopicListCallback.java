/*
 * Bridges the recommended-topic list network callback into an RxJava emitter. A successful page is
 * passed to onNext without completing the stream. A failure becomes onError with a Throwable built
 * from the ApiError's message alone.
 */
package com.melvabex.discovermodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.ObservableEmitter;

import java.util.List;

class TopicListCallback implements ApiServiceManager.NetCallback<List<TopicDetail>> {
    final TopicListSubscriber subscriber;
    final ObservableEmitter emitter;
    TopicListCallback(TopicListSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onSucceed(List<TopicDetail> topicDetail) {
        emitter.onNext(topicDetail);
    }

    @Override
    public void onFailed(ApiError error) {
        emitter.onError(new Throwable(error.getMessage()));
    }
}
