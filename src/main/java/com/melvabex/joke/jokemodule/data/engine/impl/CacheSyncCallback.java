/*
 * Keeps the local JokeCategory table in step with the server's category list and falls back to the
 * table when the server sends nothing. It then hands the chosen list to the wrapped callback.
 * Failures pass straight through without touching the cache.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.componentservice.db.table.JokeCategoryDao;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

/**
 * 缓存同步回调
 */
class CacheSyncCallback implements ApiServiceManager.NetCallback<List<JokeCategory>> {
    final ArticleDataEngineImpl engine;
    final ApiServiceManager.NetCallback delegate;

  CacheSyncCallback(ArticleDataEngineImpl engine,
      ApiServiceManager.NetCallback delegate) {
    this.engine = engine;
    this.delegate = delegate;
  }

    @Override
    public void onSucceed(List<JokeCategory> result) {
        //空的时候，走缓存
        JokeCategoryDao dao = DatabaseManager.getInstance().getTable().getJokeCategoryDao();
        List<JokeCategory> dataList;
        // A non-empty reply replaces the table with deleteAll then insertInTx. For example, 5
        // stored rows and 3 received leave 3 rows.
        if (result != null && result.size() > 0) {
            dao.deleteAll();
            dao.insertInTx(result);
            dataList = result;
            delegate.onSucceed(dataList);
        } else {
            // A null or empty reply leaves the table untouched and serves the last stored list,
            // which may itself be empty.
            dataList = dao.loadAll();
            delegate.onSucceed(dataList);
        }

    }

    @Override
    public void onFailed(ApiError error) {
        delegate.onFailed(error);
    }

}
