/*
 * Drives the small-video feed and the per-article like, collect and share actions. A load fires
 * two requests together, articles through the data engine and draw ads through AdManager, and
 * their callbacks each write into one shared HashMap. Whichever finishes second triggers
 * fetchMixedList, which mixes ads into the articles and delivers the result to the view through
 * AdListCallback. The loading flag makes getSmallVideoList ignore new loads until a success or
 * failure callback clears it, while likes use the action bar's tag as an in-flight guard.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.analytics.AdCacheUtil;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.smallVideo.engine.EngineFactory;
import com.melvabex.joke.jokemodule.smallVideo.engine.SmallVideoDataEngine;
import com.melvabex.joke.jokemodule.smallVideo.view.BottomViewSmallVideo;
import com.melvabex.joke.jokemodule.ttad.AdManager;

import java.util.HashMap;
import java.util.List;

public class SmallVideoPresenter extends BasePresenterImpl<SmallVideoContract.View> implements SmallVideoContract.Presenter {
    private static final String counterKey = "samllVideo";

    /**
     * Page index sent to the engine; it is read from AdCacheUtil before each request and advanced
     * by SmallVideoListCallback after a non-empty page.
     */
    int requestCount;

    private SmallVideoDataEngine engine;

    /**
     * Set by requestArticles and cleared by AdListCallback or SmallVideoListCallback; while it is
     * true, getSmallVideoList returns at once.
     */
    boolean loading = false;

    int nextAdLength = -1;
    /**
     * Ad slots used to load draw ads; they start from the app's ad option and are replaced by the
     * settings in each list response.
     */
    protected List<AdBean.AdDetailBean> firstDrawAdList = AdFetcher.getInstance().getAdOption().getFirstDrawAdList();

    public SmallVideoPresenter() {
        start();
    }

    @Override
    public void collectArticle(BottomViewSmallVideo contentLayoutV2H, JokeArticle article) {
        // A guest is sent to login and no request is made.
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(contentLayoutV2H.getContext());
            return;
        }
        // Picks the request from the current state; the article flag itself changes only in the
        // callback, after the server confirms.
        if (article.isCollected()) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance()
                    .getArticleApi().cancelCollectJokeArticle(article.articleId), new UncollectCallback(this,article));
        } else {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi().collectJokeArticle(article.articleId), new CollectCallback(this,article));
        }
    }

    @Override
    public void getSmallVideoList(boolean refresh) {
        if (loading) {
            return;
        }
        // One map per load, shared by both callbacks so the later one sees what the earlier one
        // stored.
        HashMap params = new HashMap();
        requestArticles(params, refresh);
        // When no draw-ad list is set, e.g. the last response had no ad settings, the default
        // first-ad list is used instead.
        if (ObjectUtils.isEmpty(firstDrawAdList)) {
            firstDrawAdList = AdFetcher.getInstance().getAdOption().getFirstAdList();
        }
        mixAds(params, firstDrawAdList, refresh);
    }

    @Override
    public void likeArticle(BottomViewSmallVideo contentLayoutV2H, JokeArticle article) {
        // A true tag means a like or unlike request is still pending; the tag must already hold a
        // Boolean, since it is unboxed here.
        if ((Boolean) contentLayoutV2H.getTag()) {
            return;
        }
        if (article.liked) {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi().cancelLikeJokeArticle(article.articleId), new UnlikeCallback(this,contentLayoutV2H,article));
        } else {
            ApiServiceManager.getInstance().request(
                    ApiServiceManager.getInstance().getArticleApi().likeJokeArticle(article.articleId), new LikeCallback(this,contentLayoutV2H,article));
            EventReporter.reportEvent11(article);
        }
        // Marks the bar busy; the like and unlike callbacks both reset it, on success and on
        // failure.
        contentLayoutV2H.setTag(Boolean.valueOf(true));
    }

    @Override
    public void shareArticle(BottomViewSmallVideo contentLayoutV2H, JokeArticle article) {
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getArticleApi().shareJokeArticle(article.articleId), new ShareCallback(this));
    }

    @Override
    public void start() {
        engine = EngineFactory.getInstance().createEngine(SmallVideoDataEngine.class);
    }

    @Override
    public void destroy() {

    }

    final void fetchMixedList(HashMap params, boolean refresh) {
        // Mix only once ads, ad bean and articles have all arrived
        if(params.size()!=3) return;
        List<IAdContainer> adList = (List<IAdContainer>) params.get("reqAd");
        AdBean advertise = (AdBean) params.get("reqAdBean");
        List<IAdContainer> articles = (List<IAdContainer>) params.get("reqArticle");
        // AdListCallback delivers the mixed list and clears loading.
        AdManager.getInstance().mixAds(1, advertise, articles, adList, new AdListCallback(this,refresh));
    }

    private void requestArticles(HashMap params, boolean refresh) {
        AdManager.getInstance().onPause();
        // Set before the engine call, so a second getSmallVideoList made while this one is pending
        // is ignored.
        loading = true;
        requestCount = AdCacheUtil.getCategoryIndex(counterKey);
        System.currentTimeMillis();
        engine.getSmallVideoList(requestCount, new SmallVideoListCallback(this, refresh, params));
    }

    private void mixAds(HashMap params, List<AdBean.AdDetailBean> nextAdDetailBeanList, boolean refresh) {
        AdManager.getInstance().loadDrawAds(nextAdDetailBeanList, new MixtureAdCallback(this,params,refresh));
    }
}
