/*
 * Callback for writing a search query to history on the server; both success and failure are
 * ignored, so the outcome never reaches the view.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class WriteHistoryCallback implements ApiServiceManager.NetCallback<Object>{

    final CdSearchPresenterImpl presenter;

    WriteHistoryCallback(CdSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onFailed(ApiError error) {}

}
