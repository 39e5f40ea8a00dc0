/*
 * Receiver for the share request sent by JokeDetailPresenter.shareArticle. Both its success and
 * its failure handlers do nothing, so the request's outcome never reaches the view.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ShareArticleCallback implements ApiServiceManager.NetCallback<Object> {

    final JokeDetailPresenter presenter;

    ShareArticleCallback(JokeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object object) {

    }

    @Override
    public void onFailed(ApiError error) {

    }

}
