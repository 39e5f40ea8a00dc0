/*
 * Fetches hot words by passing the search API's getHotWords request to ApiServiceManager, and
 * hands each success or failure unchanged to the caller's callback.
 */
package com.melvabex.joke.search.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.search.SearchHotWordList;

public class SearchDataEngineImpl implements SearchDataEngine {

    @Override
    public void getSearchHotWord(ApiServiceManager.NetCallback<SearchHotWordList> callback) {
        // Each call makes a new wrapper callback that forwards to the captured one, so the
        // caller's callback must be non-null when the request finishes.
        ApiServiceManager.getInstance().request( ApiServiceManager.getInstance().getSearchApi().getHotWords(),
                new ApiServiceManager.NetCallback<SearchHotWordList>(){
                    @Override
                    public void onSucceed(SearchHotWordList response) {
                        callback.onSucceed(response);
                    }

                    @Override
                    public void onFailed(ApiError error) {
                        callback.onFailed(error);
                    }
                }
        );
    }
}
