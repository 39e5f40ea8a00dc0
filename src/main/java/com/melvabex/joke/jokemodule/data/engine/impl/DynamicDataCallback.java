/*
 * Relays a DynamicsResponse from the network layer into a DynamicDataSubscriber's emitter. The
 * response is passed on as received, and an ApiError is reduced to a Throwable with its message.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;

import io.reactivex.ObservableEmitter;

class DynamicDataCallback implements ApiServiceManager.NetCallback<DynamicsResponse> {
    final DynamicDataSubscriber subscriber;
    final ObservableEmitter emitter;

    DynamicDataCallback(DynamicDataSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    public void onSucceed(DynamicsResponse result) {
        this.emitter.onNext(result);
    }

    public void onFailed(ApiError error) {
        // The ApiError object itself is dropped; downstream sees only the text from getMessage().
        this.emitter.onError(new Throwable(error.getMessage()));
    }
}
