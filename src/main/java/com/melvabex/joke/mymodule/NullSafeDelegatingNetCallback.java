/*
 * Wraps an optional NetCallback and forwards success and failure unchanged; callers may pass null,
 * and the result is then dropped.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class NullSafeDelegatingNetCallback implements ApiServiceManager.NetCallback<Object> {
    /**
     * Raw type, so any result object is passed through without a cast.
     */
    final ApiServiceManager.NetCallback callback;

    NullSafeDelegatingNetCallback(ApiServiceManager.NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(Object object) {

        if (this.callback != null) {
            this.callback.onSucceed(object);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        if (this.callback != null) {
            this.callback.onFailed(error);
        }
    }
}
