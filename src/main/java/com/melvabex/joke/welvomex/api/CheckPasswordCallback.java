/*
 * Forwards the Boolean result of a teen-password check to the caller's callback, passing both
 * success data and any ApiError through unchanged.
 */
package com.melvabex.joke.welvomex.api;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class CheckPasswordCallback implements ApiServiceManager.NetCallback<Boolean> {
	final ApiServiceManager.NetCallback callback;

	CheckPasswordCallback(ApiServiceManager.NetCallback callback) {
		this.callback = callback;
	}

	public void onSucceed(Boolean data) {
		this.callback.onSucceed(data);
	}

	public void onFailed(ApiError error) {
		this.callback.onFailed(error);
	}
}
