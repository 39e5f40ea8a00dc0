/*
 * Links one KOL user-list request to an RxJava emitter, pushing the returned list with onNext or
 * raising onError on failure.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;

import java.util.List;

class KolUserListCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {

    final KolUserListSubscriber subscriber;
    final ObservableEmitter mEmitter;

    KolUserListCallback(KolUserListSubscriber subscriber, ObservableEmitter emitter) {
        this.subscriber = subscriber;
        this.mEmitter = emitter;
    }

    @Override
    public void onSucceed(List<UserInfo> body) {
        mEmitter.onNext(body);
    }

    @Override
    public void onFailed(ApiError error) {
        // The ApiError is reduced to its message inside a plain Throwable.
        mEmitter.onError(new Throwable(error.getMessage()));
    }
}
