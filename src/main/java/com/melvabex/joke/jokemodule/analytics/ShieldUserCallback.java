/*
 * Callback for the shield-user request sent from DislikeClickListener. Both outcomes return
 * without action, so the dislike flow never depends on the server's answer.
 */
package com.melvabex.joke.jokemodule.analytics;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ShieldUserCallback implements ApiServiceManager.NetCallback<Object> {

    final DislikeClickListener dislikeClickListener;

    ShieldUserCallback(DislikeClickListener dislikeClickListener) {
        this.dislikeClickListener = dislikeClickListener;
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFailed(ApiError e) {

    }
}
