/*
 * Relays a string network result to a wrapped callback, passing each success value and each
 * ApiError on unchanged, so QiNiuDataEngineImpl can return the token outcome to whoever asked for
 * it.
 */
package com.melvabex.joke.componentservice.qiniu;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DelegatingNetCallback implements ApiServiceManager.NetCallback<String>{

     final QiNiuDataEngineImpl engine;
     final ApiServiceManager.NetCallback callback;

    DelegatingNetCallback(QiNiuDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(String data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
