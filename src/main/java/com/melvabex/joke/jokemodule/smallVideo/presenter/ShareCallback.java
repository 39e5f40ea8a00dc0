/*
 * Receives the result of the share request from SmallVideoPresenter.shareArticle; both outcomes
 * leave local state unchanged.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ShareCallback implements ApiServiceManager.NetCallback<Object> {

    final SmallVideoPresenter presenter;

    ShareCallback(SmallVideoPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onSucceed(Object response) {
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
