/*
 * Handles the article page response of one home-list request. On success it records the next ad
 * options on the presenter, caches a non-empty page in the local database under its category,
 * advances and saves the page index, and puts "reqAdBean" and "reqArticle" into the map shared
 * with AdFetchCallBack before asking the presenter to mix ads in. An empty page shows a toast and,
 * when the flag is true and nothing is displayed, falls back to the cached page or the empty view.
 * Errors and completion end the loading state and hide the first background.
 */
package com.melvabex.joke.jokemodule.homelist;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.JokeArticleDao;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.AdCacheUtil;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class ArticleListObserver implements Observer<ArticleFeed> {
    final HomeListPresenter presenter;
    final HashMap map;
    final boolean refresh;

    ArticleListObserver(HomeListPresenter presenter, HashMap map, boolean refresh) {
        this.presenter = presenter;
        this.map = map;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ArticleFeed articleFeed) {
        LogUtils.d(presenter.logTag, "帖子列表耗时" + (System.currentTimeMillis() - presenter.startTime));
        List<JokeArticle> data = null;
        AdBean adBean = null;
        // An absent feed or article list counts as an empty page, and adBean then stays null.
        if (articleFeed != null && articleFeed.article != null) {
            data = articleFeed.article;
            adBean = articleFeed.advertise;
        } else {
            data = new ArrayList<>();
        }

        // With no ad info, the next ad length becomes 0 and the ad list becomes empty. loadData
        // checks that list with ObjectUtils.isEmpty before the next ad fetch.
        if (adBean != null) {
            presenter.nextAdLength = adBean.nextAdLength;
            presenter.nextAdDetailList = adBean.nextAdDetailBeanList;
        } else {
            presenter.nextAdLength = 0;
            presenter.nextAdDetailList = new ArrayList<>();
        }
        // Stored even when null: a HashMap key with a null value still counts toward the three
        // entries mixAdsIntoArticles waits for.
        map.put("reqAdBean", adBean);
        EventReporter.reportArticlesEvent242(data, presenter.category);
        if (CollectionUtils.isEmpty(data)) {
            // emptyArticles equal to 1 picks the hint pointing to recommendations; any other value
            // shows the string resource.
            if (articleFeed.emptyArticles == 1) {
                ToastUtils.showShort("没有新内容了，快去推荐看看吧");
            } else {
                ToastUtils.showShort(R.string.joke_home_nomore_content);
            }
            ((HomeListContract.View) presenter.getView()).finishLoadingAnim(refresh, true);
            //加载完了全是空集合 再去本地取缓存
            if (refresh && CollectionUtils.isEmpty(presenter.articles)) {
                // Rows were tagged with this category by the success branch below, so this returns
                // the last page stored for it.
                List<JokeArticle> localList = DatabaseManager.getInstance().getTable().getJokeArticleDao().queryBuilder()
                        .where(JokeArticleDao.Properties.categoryForCache.eq(presenter.category))
                        .list();
                if (ObjectUtils.isNotEmpty(localList)) {
                    // Putting the cached list completes the map; without it the map stays short
                    // and the ad callback's mix call returns without showing anything.
                    map.put("reqArticle", localList);
                    presenter.mixAdsIntoArticles(map, true);
                } else {
                    //缓存为空 显示空页面
                    ((HomeListContract.View) presenter.getView()).showEmptyView();
                }
            }
            presenter.markLoadFinished();
            ((HomeListContract.View) presenter.getView()).hideFirstBg();
        } else {
            // The incremented index is stored per category with AdCacheUtil, and requestArticles
            // reloads it before each request, so a page 3 that loads leaves 4 for the next call.
            presenter.pageIndex++;
            AdCacheUtil.saveCategoryIndex(presenter.category, presenter.pageIndex);
            for (JokeArticle jokeArticle : data) {
                // This tag is the key both cache queries filter on.
                jokeArticle.setCategoryForCache(presenter.category);
            }
            JokeArticleDao articleDao = DatabaseManager.getInstance().getTable().getJokeArticleDao();
            // The category's cache is deleted and then the new page is inserted. The cache only
            // ever holds the latest page; an article another category cached moves to this one.
            articleDao.deleteInTx(articleDao.queryBuilder().where(JokeArticleDao.Properties.categoryForCache.eq(presenter.category)).list());
            articleDao.insertOrReplaceInTx(data);
            map.put("reqArticle", data);
            presenter.mixAdsIntoArticles(map, refresh);
        }

        // Runs after every successful response, empty or not.
        presenter.uploadNoticePermission(Utils.getApp());
    }

    @Override
    public void onError(Throwable e) {
        EventReporter.reportCategoryReasonEvent243(e.getMessage(), presenter.category);
        ((HomeListContract.View) presenter.getView()).finishLoadingAnim(refresh, false);
        // With no articles on screen the failed view replaces the list; otherwise the list stays
        // and only a toast with the error message shows.
        if (CollectionUtils.isEmpty(presenter.articles)) {
            ((HomeListContract.View) presenter.getView()).showFailedView();
        } else {
            ToastUtils.showShort(e.getMessage());
        }
        // Loading must end here because RxJava does not call onComplete after onError.
        presenter.markLoadFinished();
        ((HomeListContract.View) presenter.getView()).hideFirstBg();
    }

    @Override
    public void onComplete() {
        ((HomeListContract.View) presenter.getView()).hideFirstBg();
        // Also runs after a successful onNext, which may already have marked loading finished.
        presenter.markLoadFinished();
    }
}
