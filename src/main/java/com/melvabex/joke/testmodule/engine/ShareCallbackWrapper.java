/*
 * Passes a String network result, success or failure, straight on to the callback it wraps.
 */
package com.melvabex.joke.testmodule.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ShareCallbackWrapper implements ApiServiceManager.NetCallback<String> {

    final ShareDataEngineImpl engine;
    final ApiServiceManager.NetCallback callback;

    ShareCallbackWrapper(ShareDataEngineImpl engine, final ApiServiceManager.NetCallback callback) {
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
