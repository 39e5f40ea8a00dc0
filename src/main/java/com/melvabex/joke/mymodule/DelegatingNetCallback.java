/*
 * Forwards a user-info request's success and failure unchanged to another callback, so callers can
 * pass a callback typed without generics.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;

final class DelegatingNetCallback implements ApiServiceManager.NetCallback<UserInfo> {
    /**
     * Raw type, so the UserInfo result reaches the delegate without a type check; a null delegate
     * throws on either callback.
     */
    final ApiServiceManager.NetCallback delegate;

    DelegatingNetCallback(ApiServiceManager.NetCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSucceed(UserInfo result) {
        delegate.onSucceed(result);
    }

    @Override
    public void onFailed(ApiError error) {
        delegate.onFailed(error);
    }
}
