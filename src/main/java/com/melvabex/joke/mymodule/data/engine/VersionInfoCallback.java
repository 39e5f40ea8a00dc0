/*
 * Adapter for the version info request that forwards the received VersionInfo, or the ApiError,
 * unchanged to the caller's callback.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.VersionInfo;

class VersionInfoCallback implements ApiServiceManager.NetCallback<VersionInfo> {
    final MyDataEngineImpl engine;
    /**
     * Raw-typed caller callback, which must be non-null since both delivery methods call it.
     */
    final ApiServiceManager.NetCallback callback;

    VersionInfoCallback(MyDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(VersionInfo data) {
        callback.onSucceed(data);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
