/*
 * Article half of a list load: turns the server feed into the article list and ad settings,
 * updates the presenter's ad state and page counter, and either reports an empty page straight to
 * the view or stores the articles in the shared params map for mixing. On failure it clears the
 * loading flag and reports the error to the view.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.analytics.AdCacheUtil;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class SmallVideoListCallback implements ApiServiceManager.NetCallback<ArticleFeed> {
    final boolean refresh;
    final HashMap params;
    final SmallVideoPresenter presenter;

    SmallVideoListCallback(SmallVideoPresenter presenter, boolean refresh, HashMap params) {
        this.presenter=presenter;
        this.refresh=refresh;
        this.params=params;
    }

    @Override
    public void onSucceed(ArticleFeed articleFeed) {
        List<JokeArticle> jokeArticles;
        AdBean advertise;
        // A null feed or a null article list is treated as an empty page with no ad settings.
        if (articleFeed != null && articleFeed.article != null) {
            UserServiceManager.getInstance().setUserId(articleFeed.userId);
            advertise = articleFeed.advertise;
            jokeArticles = articleFeed.article;
        } else {
            advertise = null;
            jokeArticles = new ArrayList<>();
        }
        // The ad settings in this response replace the presenter's draw-ad list that later calls
        // load from; without settings the list becomes empty, and getSmallVideoList then falls
        // back to the default first-ad list.
        if (advertise != null) {
            presenter.nextAdLength = advertise.nextAdLength;
            presenter.firstDrawAdList = advertise.nextAdDetailBeanList;
        } else {
            presenter.nextAdLength = 0;
            presenter.firstDrawAdList = new ArrayList();
        }
        // Put even when null: HashMap still counts the key, so it counts toward the three entries
        // that fetchMixedList waits for.
        params.put("reqAdBean",advertise);
        EventReporter.reportEvent491(jokeArticles);
        // An empty page skips mixing and never adds "reqArticle", so the map cannot reach three
        // entries and the ad callback's later put triggers nothing.
        if (ObjectUtils.isEmpty(jokeArticles)) {
            presenter.getView().getSmallVideoListSuccess(refresh, jokeArticles);
            presenter.loading = false;
        } else {
            // Only a non-empty page advances the stored index, e.g. 4 becomes 5 for the next
            // request.
            presenter.requestCount++;
            AdCacheUtil.saveCategoryIndex("samllVideo", presenter.requestCount);
            EventReporter.reportCategoryArticlesEvent3(jokeArticles, "小视频");
            params.put("reqArticle",jokeArticles);
            presenter.fetchMixedList(params,refresh);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.loading = false;
        EventReporter.reportEvent492(error);
        presenter.getView().getSmallVideoListFail(refresh, error);
    }
}
