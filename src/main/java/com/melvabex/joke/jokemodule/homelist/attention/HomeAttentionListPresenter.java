/*
 * Loads the followed-users feed. loadData starts the article request and an ad fetch that share
 * one params map, and AttentionListObserver handles the article response. Articles accumulate in
 * the inherited articles list: showArticles clears it on a first page, appends otherwise, then
 * passes it to the view. onRequestDone ends each request. When the last response asked to dismiss
 * the red point, it also clears the unread flag and posts SingleFlagEvent(false).
 */
package com.melvabex.joke.jokemodule.homelist.attention;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.componentservice.event.SingleFlagEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.homelist.HomeListPresenter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeAttentionListPresenter extends HomeListPresenter<HomeAttentionListContract.View>
        implements HomeAttentionListContract.Presenter {
    private static final String FOLLOW_CATEGORY = "follow";
    /** 请求成功返回列表数据后是否需要消除红点 */
    boolean redPointPending;

    /**
     * Keeps the given list itself, so showArticles later clears and appends to the caller's list.
     * A null list is replaced with a new one by AttentionListObserver.
     */
    public HomeAttentionListPresenter(String channel, List<JokeArticle> articles) {
        super(channel);
        this.articles = articles;
    }

    @Override
    public void hasAttentionUser() {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi().getHasAttentionUser(),
                new HasAttentionUserCallback(this));
    }

    /** 获取数据 */
    @Override
    public void loadData(boolean needRefreshAds) {
        // A call made while a load is running is not queued; it only stops the loading animation.
        if (isLoading()) {
            getView().finishLoadingAnim(needRefreshAds, false);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        requestArticles2(params, needRefreshAds);
        // Falls back to the ad option's first list when no next-ad list is held.
        if (ObjectUtils.isEmpty(nextAdDetailList)) {
            nextAdDetailList = AdFetcher.getInstance().getAdOption().getFirstAdList();
        }
        fetchAds(params, nextAdDetailList, needRefreshAds);
    }

    @Override
    public void start() {
        super.start();
        if (ObjectUtils.isNotEmpty(this.articles)) {
            getView().fillData(articles, articles, true);
        }
    }

    private void requestArticles2(HashMap<String, Object> params, boolean isRefresh) {
        if (isRefresh) {
            EventReporter.reportEvent4();
        } else {
            EventReporter.reportEvent5();
        }
        scheduleLazyLoad();

        // Uses the same "follow" category that AttentionListObserver saves the page index under.
        loadIndexForCategory(FOLLOW_CATEGORY);

        // Stays "" on refresh; only load-more sends an article id.
        String lastArticleId = "";
        // 加载更多时取最后一条有 id 的文章
        if (!isRefresh) {
            if (ObjectUtils.isNotEmpty(articles)) {
                // Walks back from the end to the last article whose id passes ObjectUtils.isNotEmpty. If none
                // passes, lastArticleId holds the first article's id.
                for (int i = articles.size() - 1; i >= 0; i--) {
                    JokeArticle article = articles.get(i);
                    lastArticleId = article.getArticleId();
                    if (ObjectUtils.isNotEmpty(lastArticleId)) {
                        break;
                    }
                }
            }
        }

        // Both getters clear their stored value, so a switch record is sent with one request only.
        String lastSwitchAttentionKolId = getView().getLastSwitchAttentionKolId();
        String lastSwtichAttentionTimeCreate = getView().getLastSwtichAttentionTimeCreate();

        dataEngine.getAttentionArticleList(pageIndex, lastArticleId, lastSwitchAttentionKolId, lastSwtichAttentionTimeCreate)
                .subscribe(new AttentionListObserver(this, params, isRefresh));
    }

    final void onRequestDone() {
        if (redPointPending) {
            AttentionUnreadHelper.setHasUnread(false);
            EventBus.getDefault().post(new SingleFlagEvent(false));
        }
        markLoadFinished();
    }

    @Override
    protected void showArticles(List<JokeArticle> list, List<JokeArticle> responses, boolean isFirst) {
        // For example, a refresh of 20 articles leaves 20 in the list. A following page of 10
        // makes 30, and fillData then receives all 30 plus the 10 new ones.
        if (isFirst) {
            articles.clear();
        }
        articles.addAll(responses);
        getView().fillData(articles, responses, isFirst);
        getView().finishLoadingAnim(isFirst, false);
        onRequestDone();
    }
}
