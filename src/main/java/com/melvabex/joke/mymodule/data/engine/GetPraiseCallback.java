/*
 * Adapter for the praise-setting read that passes the Integer result or the ApiError straight to
 * the caller's callback.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class GetPraiseCallback implements ApiServiceManager.NetCallback<Integer> {
    final MyDataEngineImpl engine;
    /**
     * Caller's callback, which must be non-null since both outcomes are delivered to it.
     */
    final ApiServiceManager.NetCallback callback;

    GetPraiseCallback(MyDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Integer data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
