/*
 * A NetCallback for the share request sent by shareArticle that ignores both success and failure,
 * so the reply changes no article, row or state.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ShareCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;

    ShareCallback(JokeListBasePresenter jokeListBasePresenter) {
        this.presenter = jokeListBasePresenter;
    }

    @Override
    public void onFailed(ApiError apiError) {
    }

    @Override
    public void onSucceed(Object obj) {
    }
}
