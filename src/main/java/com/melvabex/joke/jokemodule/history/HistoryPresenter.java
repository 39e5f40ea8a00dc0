/*
 * Loads the watch history in pages, keyed by the read time of the last article held, and deletes
 * the whole history on request.
 */
package com.melvabex.joke.jokemodule.history;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

import org.apache.commons.collections4.CollectionUtils;

public class HistoryPresenter extends JokeListBasePresenter<HistoryContract.View> implements HistoryContract.Presenter {

    @Override
    public void deleteMyHistory() {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().deleteMyHistory(), null);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // While a load is already running, a new call only stops the view's loading animation and
        // sends no request.
        if (isLoading()) {
            getView().finishLoadingAnim(isRefresh, false);
            return;
        }
        scheduleLazyLoad();

        String lastReadTime = "";
        if (!isRefresh && !CollectionUtils.isEmpty(articles)) {
            // Example: when paging after a last article read at 1500, the string "1500" is sent; a
            // refresh or an empty list keeps the initial value.
            lastReadTime = String.valueOf(articles.get(articles.size() - 1).articleReadTime);
        }
        dataEngine.getMyHistoryList(lastReadTime).subscribe(new HistoryListObserver(this, isRefresh));
    }
}
