/*
 * Holds an API observable that is already built and, on subscribe, hands it to
 * ApiServiceManager.request with a DynamicDataCallback bound to the emitter. The engine decides
 * which server call to make before it constructs this object.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DynamicDataSubscriber implements ObservableOnSubscribe<DynamicsResponse> {
    final Observable<ApiResult<DynamicsResponse>> observable;
    final ArticleDataEngineImpl engine;

    DynamicDataSubscriber(ArticleDataEngineImpl engine, Observable<ApiResult<DynamicsResponse>> observable) {
        this.engine = engine;
        this.observable = observable;
    }

    public void subscribe(ObservableEmitter<DynamicsResponse> emitter) throws Exception {
        // Subscribing twice passes the same stored observable to request again.
        ApiServiceManager.getInstance().request(this.observable, new DynamicDataCallback(this, emitter));
    }
}
