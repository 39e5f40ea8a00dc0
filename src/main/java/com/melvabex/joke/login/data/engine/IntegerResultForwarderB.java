/*
 * Passes an Integer result through to another callback. The success value and any ApiError are
 * handed on exactly as received, with no conversion.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class IntegerResultForwarderB implements NetCallback<Integer> {
    final  UserDataEngineImpl engine;
    /**
     * Because this field is raw-typed, the wrapped callback accepts the Integer without a generic
     * check.
     */
    final  NetCallback callback;

    IntegerResultForwarderB(UserDataEngineImpl engine,NetCallback callback){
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
