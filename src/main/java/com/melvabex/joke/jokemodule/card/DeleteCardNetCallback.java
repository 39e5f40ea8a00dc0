/*
 * Finishes a delete request: on success the view removes the row at the stored position, and a
 * failed request changes nothing on screen.
 */
package com.melvabex.joke.jokemodule.card;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DeleteCardNetCallback implements ApiServiceManager.NetCallback<Object> {

    final CardListPresenter presenter;
    final int position;


    DeleteCardNetCallback(CardListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;

    }

    @Override
    public void onSucceed(Object response) {
        presenter.getView().onDeleteCardSuccess(position);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
