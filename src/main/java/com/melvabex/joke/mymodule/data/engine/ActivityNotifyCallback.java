/*
 * Adapter for the activity-notification switch request that passes the Boolean success data or the
 * ApiError unchanged to the caller's callback.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ActivityNotifyCallback implements ApiServiceManager.NetCallback<Boolean> {
    final MyDataEngineImpl engine;
    /**
     * Raw-typed caller callback, which must be non-null because both delivery methods call it
     * directly.
     */
    final ApiServiceManager.NetCallback callback;

    ActivityNotifyCallback(MyDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Boolean data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
