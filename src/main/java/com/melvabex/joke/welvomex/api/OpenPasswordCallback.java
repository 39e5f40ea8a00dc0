/*
 * Forwards the Integer result of opening the teen password to the caller's callback, passing both
 * success data and any ApiError through unchanged.
 */
package com.melvabex.joke.welvomex.api;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class OpenPasswordCallback implements ApiServiceManager.NetCallback<Integer> {
	final ApiServiceManager.NetCallback callback;

	OpenPasswordCallback(ApiServiceManager.NetCallback callback) {
		this.callback = callback;
	}

	public void onSucceed(Integer data) {
		this.callback.onSucceed(data);
	}

	public void onFailed(ApiError error) {
		this.callback.onFailed(error);
	}
}
