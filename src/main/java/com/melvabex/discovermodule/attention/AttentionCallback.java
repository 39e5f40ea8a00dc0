/*
 * Wraps the caller's network callback for a follow request and passes each failure or success on
 * to it unchanged.
 */
package com.melvabex.discovermodule.attention;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class AttentionCallback implements ApiServiceManager.NetCallback<Object> {

    /**
     * Uses the raw callback type, so the entry is forwarded without a type check. It must be
     * non-null, since both methods call it directly.
     */
    final ApiServiceManager.NetCallback callback;

    AttentionCallback(ApiServiceManager.NetCallback callback){
        this.callback = callback;
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }

    @Override
    public void onSucceed(Object entry) {
        callback.onSucceed(entry);
    }
}
