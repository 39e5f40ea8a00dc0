/*
 * Relays the result of the give-up-logout request from the user data engine to the caller's
 * callback. Success values and errors are passed through unchanged.
 */
package com.melvabex.joke.login.logout;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class GiveUpLogoutCallbackWrapper implements ApiServiceManager.NetCallback<Boolean> {

    /**
     * Manager that created this wrapper.
     */
    final LogoutAccountManager manager;
    final ApiServiceManager.NetCallback callback;


    GiveUpLogoutCallbackWrapper(LogoutAccountManager manager, ApiServiceManager.NetCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Boolean aBoolean) {
        // A null caller callback is allowed; in that case the result is dropped without error.
        if (callback != null) {
            callback.onSucceed(aBoolean);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        // The same null guard applies to errors, so a failed request with no callback is silent.
        if (callback != null) {
            callback.onFailed(error);
        }
    }
}
