/*
 * Relays an Integer network result unchanged. The success value, null included, goes to the
 * wrapped onSucceed, and an ApiError goes to the wrapped onFailed.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class IntegerResultForwarderA implements NetCallback<Integer> {
    final  UserDataEngineImpl engine;
    /**
     * The wrapped callback is raw-typed, so the Integer is forwarded without a type check.
     */
    final  NetCallback callback;

    IntegerResultForwarderA(UserDataEngineImpl engine,NetCallback callback){
        this.engine=engine;
        this.callback=callback;

    }

    @Override
    public void onSucceed(Integer data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }
}
