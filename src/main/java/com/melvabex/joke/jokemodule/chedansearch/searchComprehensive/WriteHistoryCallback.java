/*
 * Callback for the search text report in which both success and failure are ignored, so the report
 * has no visible effect.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class WriteHistoryCallback implements ApiServiceManager.NetCallback<Object> {

    final SearchComprehensivePresenter presenter;

    WriteHistoryCallback(SearchComprehensivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFailed(ApiError error) {

    }
}
