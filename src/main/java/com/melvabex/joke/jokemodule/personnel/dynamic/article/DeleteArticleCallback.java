/*
 * Handles the delete-article request: on success the view removes the row at the position captured
 * when the request was made, and onFailed does nothing, so the row stays.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DeleteArticleCallback implements ApiServiceManager.NetCallback<Object> {
    final DynamicArticlePresenter presenter;
    final int position;

    DeleteArticleCallback(DynamicArticlePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSucceed(Object data) {
        presenter.getView().onDeleteArticleSuccess(position);
    }

    @Override
    public void onFailed(ApiError apiError) {

    }
}
