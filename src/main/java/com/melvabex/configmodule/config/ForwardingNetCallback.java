/*
 * Wraps another NetCallback and passes each success result and each failure straight through to it
 * unchanged. NetConfigEngine uses it to wrap the callback it is given before running the request.
 */
package com.melvabex.configmodule.config;

import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ForwardingNetCallback implements ApiServiceManager.NetCallback<Config> {
    final ApiServiceManager.NetCallback callback;
    final NetConfigEngine engine;

    ForwardingNetCallback(NetConfigEngine engine, ApiServiceManager.NetCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Config result) {
        callback.onSucceed(result);
    }

    @Override
    public void onFailed(ApiError error) {
        callback.onFailed(error);
    }
}
