/*
 * Bridges one attention-list request to an RxJava emitter: a list reply is pushed with onNext, and
 * a failure is turned into onError.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class AttentionListCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {

    final AttentionListSubscriber subscriber;
    final ObservableEmitter mEmitter;

    AttentionListCallback(AttentionListSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.mEmitter = emitter;
    }

    @Override
    public void onSucceed(List<UserInfo> body) {
        // RxJava 2 refuses null items in onNext, so a missing body is sent as an empty list and
        // subscribers see zero users.
        if (body == null) {
            body = new ArrayList<>();
        }
        mEmitter.onNext(body);

    }

    @Override
    public void onFailed(ApiError error) {
        mEmitter.onError(new Throwable(error.getMessage()));

    }
}
