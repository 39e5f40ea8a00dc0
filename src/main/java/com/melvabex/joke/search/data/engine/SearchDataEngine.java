/*
 * Data-access contract for fetching search hot words, which delivers either the list or the error
 * through a network callback.
 */
package com.melvabex.joke.search.data.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.search.SearchHotWordList;

public interface SearchDataEngine extends BaseDataEngine {
    void getSearchHotWord(ApiServiceManager.NetCallback<SearchHotWordList> netCallback);
}
