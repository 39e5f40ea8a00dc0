/*
 * Reads up to 20 history rows, newest first by descending id, and emits them as one list. It then
 * stores the same list in the cache's cachedHistory field. onComplete is never called. An
 * exception from the query leaves subscribe, and the Observable delivers it as an error.
 */
package com.melvabex.joke.jokemodule.chedansearch.search;

import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.HistorySearchBean;
import com.melvabex.joke.componentservice.db.table.HistorySearchBeanDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class HistoryLoader implements ObservableOnSubscribe<List<HistorySearchBean>> {

    final SearchHistoryCache cache;

    HistoryLoader(SearchHistoryCache cache) {
        this.cache = cache;
    }

    @Override
    public void subscribe(ObservableEmitter<List<HistorySearchBean>> e) throws Exception {
        HistorySearchBeanDao historySearchBeanDao = DatabaseManager.getInstance().getTable().getHistorySearchBeanDao();

        // The newest row is taken to be the one with the highest id.
        List<HistorySearchBean> list = historySearchBeanDao.queryBuilder().orderDesc(HistorySearchBeanDao.Properties.id).limit(20).list();
        e.onNext(list);
        // This assignment runs on the subscribing thread, which loadHistory sets to
        // Schedulers.io().
        cache.cachedHistory = list;
    }
}
