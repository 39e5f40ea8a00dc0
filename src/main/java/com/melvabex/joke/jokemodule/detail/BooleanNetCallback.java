/*
 * Callback for a Boolean network result on behalf of JokeDetailFragment; onSucceed and onFailed
 * both have empty bodies, so neither outcome changes any state here.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class BooleanNetCallback implements ApiServiceManager.NetCallback<Boolean> {
    final JokeDetailFragment fragment;

    BooleanNetCallback(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(Boolean bool) {
    }

    @Override
    public void onFailed(ApiError apiError) {
    }
}
