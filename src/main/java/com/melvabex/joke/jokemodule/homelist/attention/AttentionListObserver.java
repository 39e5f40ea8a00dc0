/*
 * Handles one page of the followed-users article list for HomeAttentionListPresenter, writing
 * results back into the presenter's fields and the shared params map. A non-empty page is stored
 * under "reqArticle" and handed to mixAdsIntoArticles. The page index then advances and is saved
 * under "follow". An empty refresh shows the empty view. An empty load-more passes the empty page
 * to fillData so the fragment can add its footer. Both empty paths call onRequestDone, while
 * errors and completion call markLoadFinished.
 */
package com.melvabex.joke.jokemodule.homelist.attention;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.ArticleListResult;
import com.melvabex.joke.jokemodule.analytics.AdCacheUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class AttentionListObserver implements Observer<ArticleListResult> {
    final HomeAttentionListPresenter presenter;
    final HashMap params;
    final boolean isRefresh;

    AttentionListObserver(HomeAttentionListPresenter presenter, HashMap params, boolean isRefresh) {
        this.presenter = presenter;
        this.params = params;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ArticleListResult result) {
        // Recorded before any branching so that onRequestDone, reached later on either path, sees
        // this response's value.
        presenter.redPointPending = result.dismissRedPoint;
        List<JokeArticle> pageList = result.getArticles();
        if (presenter.articles == null) {
            presenter.articles = new ArrayList<JokeArticle>();
        }
        AdBean nextAdBean = result.advertise;
        if (nextAdBean != null) {
            presenter.nextAdLength = nextAdBean.nextAdLength;
        } else {
            presenter.nextAdLength = 0;
        }

        // Put even when null, into the same map loadData also passed to fetchAds.
        params.put("reqAdBean", nextAdBean);
        if (isRefresh) {
            if (ObjectUtils.isEmpty(pageList)) {
                presenter.getView().showEmptyView();
                presenter.onRequestDone();
            } else {
                if (result.getUnReadCount() > 0) {
                    // Counts from 1 to 10 are shown exactly; for example, 3 gives "有3条内容更新". Any
                    // count above 10 gives the generic full-update message instead.
                    if (result.getUnReadCount() <= 10) {
                        presenter.getView().showTips("有" + result.getUnReadCount() + "条内容更新");
                    } else {
                        presenter.getView().showTips("已为您更新全部列表");
                    }
                    presenter.getView().showNoNewContent(false, !result.isCanJumpKOLPage);
                } else {
                    presenter.getView().showNoNewContent(true, !result.isCanJumpKOLPage);
                }

                params.put("reqArticle", pageList);
                presenter.mixAdsIntoArticles(params, isRefresh);
                // The index advances only for a non-empty page; an empty page leaves it and the
                // saved value unchanged.
                ++presenter.pageIndex;
                // 持久化当前页号
                AdCacheUtil.saveCategoryIndex("follow", presenter.pageIndex);
            }
        } else {
            if (ObjectUtils.isEmpty(pageList)) {
                presenter.getView().finishLoadingAnim(false, true);
                presenter.getView().fillData(presenter.articles, pageList, false);
                presenter.onRequestDone();
            } else {
                params.put("reqArticle", pageList);
                presenter.mixAdsIntoArticles(params, isRefresh);
                ++presenter.pageIndex;
                // 持久化当前页号
                AdCacheUtil.saveCategoryIndex("follow", presenter.pageIndex);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().finishLoadingAnim(isRefresh, false);
        // With no articles shown yet, the failed view replaces the list; otherwise the existing
        // articles stay and the error message is shown as a toast.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(presenter.articles)) {
            presenter.getView().showFailedView();
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onComplete() {
        presenter.markLoadFinished();
    }
}
