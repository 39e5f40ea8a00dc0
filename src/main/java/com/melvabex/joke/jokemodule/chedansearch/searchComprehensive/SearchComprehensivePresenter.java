/*
 * Fetches paged search articles and the matching users for one keyword, and reports search text.
 * loadData keeps a page index: a refresh resets it to 0, while a load-more increments it and sends
 * the last held article's playNum with the request. Results go to ArticleListObserver, which edits
 * the inherited articles list and ends the load. setSearchKeyword must run before loadData,
 * because the request uses this field. User results reach the view through UserListCallback.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SearchComprehensivePresenter extends JokeListBasePresenter<CdSearchComprehensiveContract.View>
        implements CdSearchComprehensiveContract.CdSearchComprehensivePresenter {

    private String searchKeyword; // 搜索关键字
    private int pageIndex;
    private int lastPlayNum;

    /**
     * 获取搜索综合界面用户列表
     */
    @Override
    public void getSearchComprehensiveUserList(String searchKeyword, boolean isRefresh, int pageIndex) {
        // The result reaches the view through UserListCallback.
        dataEngine.getSearchUserList(searchKeyword, pageIndex, new UserListCallback(this));
    }

    @Override
    public void loadData(boolean isRefresh) {
        int lastArticlePlayNum = 0;
        // While a load is running, a new request only stops the view's loading animation and is
        // dropped.
        if (isLoading()) {
            // 当前正在加载中
            getView().finishLoadingAnim(isRefresh, false);
            return;
        }

        // 准备加载
        scheduleLazyLoad();

        if (isRefresh) {
            pageIndex = 0;
        } else {
            // Example: with pages 0 and 1 loaded, a load-more asks for page 2.
            pageIndex = pageIndex + 1;
            if (!CollectionUtils.isEmpty(articles)) {
                List<JokeArticle> loadedArticles = articles;
                // The last held article's playNum goes with the request; with an empty list 0 is
                // sent.
                lastArticlePlayNum = loadedArticles.get(loadedArticles.size() - 1).playNum;
            }
        }

        // 获取该搜索关键字下的文章列表
        dataEngine.getSearchArticleList(searchKeyword, pageIndex, lastArticlePlayNum, "all")
                .subscribe(new ArticleListObserver(this, isRefresh));
    }

    /**
     * 上报搜索内容
     */
    @Override
    public void writeStrategyHistory(String content) {
        // The report's result is ignored by WriteHistoryCallback, so it does not affect the
        // screen.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi()
                .writeStrategyHistory(content), new WriteHistoryCallback(this));
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 设置搜索关键字
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
