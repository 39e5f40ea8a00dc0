/*
 * Relays a Boolean response to a wrapped callback. The success value, null included, goes to
 * onSucceed, and an ApiError goes to onFailed, with nothing inspected or changed.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class BooleanResultForwarderE implements NetCallback<Boolean> {
    final  UserDataEngineImpl engine;
    /**
     * The wrapped callback is raw-typed, so it takes the Boolean without a generic type check.
     */
    final  NetCallback callback;

    BooleanResultForwarderE(UserDataEngineImpl engine,NetCallback callback){
        this.engine=engine;
        this.callback=callback;

    }

    @Override
    public void onSucceed(Boolean isResister) {
        callback.onSucceed(isResister);
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }
}
