/*
 * Stores search history in the database and returns the same instance from getInstance.
 * recordSearch adds a word as the newest row: a word equal to the latest entry is skipped, and an
 * older copy is deleted first so the word moves to the top. loadHistory reads the newest rows off
 * the main thread, clearHistory removes all rows, and deleteHistory removes one. Newest means
 * highest id, and database errors in the synchronous methods are logged rather than rethrown.
 */
package com.melvabex.joke.jokemodule.chedansearch.search;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.HistorySearchBean;
import com.melvabex.joke.componentservice.db.table.HistorySearchBeanDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchHistoryCache {

    /**
     * The instance is created on the first getInstance call. The constructor stays public, so
     * other instances can also be made.
     */
    private static SearchHistoryCache instance;

    private final int maxSize = 7;
    /**
     * Caps how many matching rows findBySearchText fetches.
     */
    private final int queryLimit = 20;

    /**
     * Set by HistoryLoader to the last list each loadHistory call read.
     */
    List<HistorySearchBean> cachedHistory;

    public SearchHistoryCache() {

    }

    public static SearchHistoryCache getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryCache.class) {
                if (instance == null) {
                    instance = new SearchHistoryCache();
                }
            }
        }
        return instance;
    }

    public void recordSearch(String word) {
        if (ObjectUtils.isEmpty(word)) {
            return;
        }
        // Repeating the latest search stores nothing. With the newest entry "cat",
        // recordSearch("cat") returns here.
        HistorySearchBean historySearchBean = getLatestSearch();
        if (!ObjectUtils.isEmpty(historySearchBean)) {
            if (word.equals(historySearchBean.getSearchText())) {
                return;
            }
        }
        // Deleting the older copy lets the insert below place the word on top. With history dog
        // then cat (newest), recording "dog" leaves cat then dog.
        HistorySearchBean bean = findBySearchText(word);
        if (ObjectUtils.isNotEmpty(bean)) {
            deleteHistory(bean);
        }

        // Only the search text is set on the new bean before it is written.
        final HistorySearchBean searchBean = new HistorySearchBean();
        searchBean.setSearchText(word);

        try {
            HistorySearchBeanDao historySearchBeanDao = DatabaseManager.getInstance().getTable().getHistorySearchBeanDao();
            historySearchBeanDao.insertOrReplace(searchBean);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

    }

    /**
     * Returns the first row of the query, or null. If the query throws, list stays null and goes
     * to ObjectUtils.isEmpty(list) unchanged.
     */
    public HistorySearchBean getLatestSearch() {
        List<HistorySearchBean> list = null;
        try {
            HistorySearchBeanDao historySearchBeanDao = DatabaseManager.getInstance().getTable().getHistorySearchBeanDao();

            list = historySearchBeanDao.queryBuilder().orderDesc(HistorySearchBeanDao.Properties.id).limit(1).list();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

        return ObjectUtils.isEmpty(list) ? null : list.get(0);
    }


    /**
     * Returns the first stored entry whose searchText equals the argument, or null. Other matches
     * are only logged, and only when AppUtils.isAppDebug() holds.
     */
    private HistorySearchBean findBySearchText(String searchText) {
        List<HistorySearchBean> list = null;
        try {
            HistorySearchBeanDao historySearchBeanDao = DatabaseManager.getInstance().getTable().getHistorySearchBeanDao();

            // The query orders newest first, so list.get(0) is the most recent row with this exact
            // text.
            list = historySearchBeanDao.queryBuilder().orderDesc(HistorySearchBeanDao.Properties.id).limit(queryLimit).where(HistorySearchBeanDao.Properties.searchText.eq((Object) searchText)).list();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
        if (ObjectUtils.isNotEmpty(list) && AppUtils.isAppDebug()) {
            for (HistorySearchBean bean : list) {
                LogUtils.d("hasExistBySearchTxt：：" + bean.toString());
            }
        }
        return ObjectUtils.isNotEmpty(list) ? list.get(0) : null;
    }

    /**
     * Subscribes on Schedulers.io() and observes on the main thread, so subscriber is called on the
     * main thread.
     */
    public void loadHistory(Consumer<List<HistorySearchBean>> subscriber) {
        // Each call creates its own loader and runs a new query.
        HistoryLoader loader = new HistoryLoader(this);
        Observable.create(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void clearHistory() {
        // runInTx on an async session queues the transaction and returns at once, so rows can
        // still be present right after this call.
        DatabaseManager.getInstance().getTable().startAsyncSession().runInTx(new HistoryClearer(this));
    }

    public void deleteHistory(final HistorySearchBean historySearchBean) {
        // A null bean returns without touching the database.
        if (historySearchBean == null) {
            return;
        }
        try {
            HistorySearchBeanDao historySearchBeanDao = DatabaseManager.getInstance().getTable().getHistorySearchBeanDao();
            // The row is deleted by the bean's key, so the bean should come from a query such as
            // getLatestSearch or findBySearchText.
            historySearchBeanDao.delete(historySearchBean);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

    }

}
