/*
 * Loads the home feed for one category by starting an article request and an ad fetch that share
 * one HashMap; the article observer and the ad callback each fill their keys, and
 * mixAdsIntoArticles proceeds only once all three are present. The mixed list then passes through
 * the ad manager, an optional debug CES lookup and showArticles, which updates the article list
 * and the view. The page index is kept per category through AdCacheUtil, and nextAdDetailList,
 * refilled by each article response, chooses which ads the next load fetches.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.request.ArticleCesParam;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.analytics.AdCacheUtil;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;
import com.melvabex.joke.jokemodule.ttad.AdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeListPresenter<V extends HomeListContract.View<? extends HomeListContract.Presenter>> extends JokeListBasePresenter<V> implements HomeListContract.Presenter {
    public int pageIndex = 1;
    //帖子列表页面下次广告长度
    public int nextAdLength = -1;
    /**
     * ArticleListObserver and AdFetchCallBack also log their timings under this tag.
     */
    String logTag = "AdFetchUtil";
    //下次广告业务详情数据
    protected List<AdBean.AdDetailBean> nextAdDetailList = AdFetcher.getInstance().getAdOption().getFirstAdList();
    String category;
    public JokeArticle lastPublishArticle;
    /**
     * Set when each article request starts; ArticleListObserver and showArticles log elapsed times
     * against it.
     */
    long startTime;

    public HomeListPresenter(String category) {
        this.category = category;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // A call during an ongoing load only stops the loading animation, so overlapping calls
        // don't start a second request pair.
        if (isLoading()) {
            getView().finishLoadingAnim(isLoadMore, false);
            return;
        }
        // One map per load; it must reach the three keys reqAd, reqAdBean and reqArticle before
        // anything is mixed.
        HashMap<String, Object> map = new HashMap<>();
        requestArticles(map, isLoadMore);
        //如果为空 装入默认的数据
        if (ObjectUtils.isEmpty(nextAdDetailList)) {
            nextAdDetailList = AdFetcher.getInstance().getAdOption().getFirstAdList();
        }
        fetchAds(map, nextAdDetailList, isLoadMore);
    }

    @Override
    public void setLastPublishArticle(JokeArticle article) {
        lastPublishArticle = article;
    }

    @Override
    public void uploadNoticePermission(Context context) {
        // The context argument is not read; the three notification statuses are uploaded through
        // MyServiceManager.
        MyServiceManager.getInstance().uploadContentNotifyStatus();
        MyServiceManager.getInstance().uploadPushNotifyStatus();
        MyServiceManager.getInstance().uploadActivityNotifyStatus();
    }

    private void requestArticles(HashMap<String, Object> map, boolean isLoadMore) {
        if (isLoadMore) {
            EventReporter.reportEvent4();
        } else {
            EventReporter.reportEvent5();
        }
        //开始记录时间
        startTime = System.currentTimeMillis();
        scheduleLazyLoad();
        // The field itself is rewritten, so FOLLOW loads the COMMEND feed on this and every later
        // call.
        if (category.equals("FOLLOW")) {
            category = "COMMEND";
        }
        // Each request starts from the index stored for the category, replacing the in-memory
        // pageIndex.
        loadIndexForCategory(category);
        LogUtils.d("AdFetchUtil", "category:" + category + ",index:" + pageIndex);
        dataEngine.getJokeListFromCategory(category, pageIndex)
                .subscribe(new ArticleListObserver(this, map, isLoadMore));
    }

    public void mixAdsIntoArticles(HashMap<String, Object> map, boolean isLoadMore) {
        //等待重组数据
        if (map.size() != 3) {
            // Example: if ads arrive first the map holds only reqAd (size 1) and this returns; the
            // article response then adds reqAdBean and reqArticle, size 3, and its own call
            // proceeds. The reverse order works the same way.
            return;
        }
        List<IAdContainer> adList = (List<IAdContainer>) map.get("reqAd");
        AdBean adBean = (AdBean) map.get("reqAdBean");
        List<JokeArticle> articles = (List<JokeArticle>) map.get("reqArticle");
        // The page is passed both to the mixer and to MixtureAdCallBack, which later hands the
        // unmixed page on beside the mixed result.
        AdManager.getInstance().mixAds(1, adBean, (List) articles, adList
                , new MixtureAdCallBack(this, articles, isLoadMore));
    }

    protected void loadIndexForCategory(String category) {
        pageIndex = AdCacheUtil.getCategoryIndex(category);
    }

    protected void fetchAds(HashMap<String, Object> map, List<AdBean.AdDetailBean> adDetailBeans, boolean isLoadMore) {
        // Local timestamp, separate from the startTime field, so the ad callback logs only the ad
        // fetch time.
        long startTime = System.currentTimeMillis();
        AdManager.getInstance().loadFeedAds(adDetailBeans
                , new AdFetchCallBack(this, startTime, map, isLoadMore));
    }

    /**
     * newArticles is the ad-mixed list appended to the presenter's articles; result holds only the
     * page's JokeArticle entries and goes to fillData and the report.
     */
    protected void showArticles(List<JokeArticle> result, List<JokeArticle> newArticles, boolean isLoadMore) {
        if (isLoadMore) {
            //是否为新发布的帖子
            if (lastPublishArticle != null && articles.size() == 0) {
                articles.add(lastPublishArticle);
            } else {
                articles.clear();
            }
            lastPublishArticle = null;
        }

        articles.addAll(newArticles);
        getView().finishLoadingAnim(isLoadMore, false);
        getView().fillData(articles, result, isLoadMore);
        if (isLoadMore) {
            getView().autoPlay();
        }

        EventReporter.reportCategoryArticlesEvent3(result, category);
        // Ends the load that the isLoading check in loadData guards.
        markLoadFinished();
        getView().hideFirstBg();
        LogUtils.d(logTag, "整个过程" + (System.currentTimeMillis() - startTime));
    }

    /**
     * 获取这一页帖子的 CES 后显示列表
     *
     * @param articles  加载返回的帖子列表
     * @param mixedList 混合广告后的列表
     */
    protected void fetchCesInfoAndShow(List<IAdContainer> articles, List<JokeArticle> mixedList, boolean isLoadMore) {
        // The CES lookup runs only when MyServiceManager reports debug CES display on; otherwise
        // the page shows at once.
        if (MyServiceManager.getInstance().isShowDebugCes()) {
            List<ArticleCesParam> infoList = new ArrayList<>();
            for (IAdContainer item : articles) {
                if (item instanceof JokeArticle) {
                    JokeArticle article = (JokeArticle) item;
                    // Each article's id and extra info form one request entry; ads in the list are
                    // skipped.
                    infoList.add(new ArticleCesParam(article.getArticleId(), article.getExtraInfo()));
                }
            }

            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getArticleCesList(infoList),
                    new CesInfoCallBack(this, articles, mixedList, isLoadMore));
        } else {
            showArticles(filterArticles(articles), mixedList, isLoadMore);
        }
    }

    /**
     * Keeps only the JokeArticle entries, in their order. Anything else, or an input for which
     * ObjectUtils.isNotEmpty is false, is dropped and gives an empty list.
     */
    List<JokeArticle> filterArticles(List<IAdContainer> mixedList) {
        List<JokeArticle> result = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(mixedList)) {
            for (IAdContainer container : mixedList) {
                if (container instanceof JokeArticle) {
                    result.add((JokeArticle) container);
                }
            }
        }
        return result;
    }
}
