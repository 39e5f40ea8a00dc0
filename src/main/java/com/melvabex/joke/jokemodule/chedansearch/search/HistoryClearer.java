/*
 * Deletes every stored search-history row. SearchHistoryCache.clearHistory runs it inside a
 * transaction. A failure is logged and swallowed, so the caller sees no error.
 */
package com.melvabex.joke.jokemodule.chedansearch.search;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;

class HistoryClearer implements Runnable {

    final SearchHistoryCache cache;

    HistoryClearer(SearchHistoryCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        try {
            DatabaseManager.getInstance().getTable().getHistorySearchBeanDao().deleteAll();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }
}
