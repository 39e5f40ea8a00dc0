/*
 * Presenter for search results. loadData pages through video articles for the keyword stored by
 * setSearchKeyword. getSearchUserList fetches matching users, and writeStrategyHistory sends a
 * query to the article API. Results come back through ArticleListObserver, SearchUserCallback and
 * WriteHistoryCallback, which write into the inherited articles list and view.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

import org.apache.commons.collections4.CollectionUtils;

public class CdSearchPresenterImpl extends JokeListBasePresenter<CdSearchContract.View>
        implements CdSearchContract.CdSearchPresenter{

    private String searchKeyword;
    /**
     * Page index of the last request: reset to 0 on refresh and incremented before each load-more.
     */
    private int page;
    private int requestCount;

    @Override
    public void getSearchUserList(String searchContent, boolean isRefresh, int page) {
        dataEngine.getSearchUserList(searchContent,
                page, new SearchUserCallback(this, isRefresh));
    }

    @Override
    public void loadData(boolean isRefresh) {
        // While a load is in flight a new one is refused, but the animation is still stopped so
        // the pull gesture doesn't keep spinning.
        if (isLoading()) {
            getView().finishLoadingAnim(isRefresh, false);
            return;
        }
        scheduleLazyLoad();

        // Sent with the page as a cursor. A refresh sends page 0 and 0; the next load-more sends
        // page 1 and the playNum of the last listed article. It stays 0 if the list is empty.
        int lastPlayNum = 0;
        if (isRefresh) {
            this.page = 0;
        } else {
            page++;
            if (!CollectionUtils.isEmpty(articles)) {
                lastPlayNum = articles.get(articles.size() - 1).playNum;
            }
        }
        //type写死
        dataEngine.getSearchArticleList(searchKeyword, page, lastPlayNum, "video")
                .subscribe(new ArticleListObserver(this, isRefresh));
    }

    @Override
    public void start() {

    }

    @Override
    public void writeStrategyHistory(String searchContent) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi()
                .writeStrategyHistory(searchContent), new WriteHistoryCallback(this));
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public void destroy() {

    }
}
