/*
 * Receives one page of search articles from an RxJava stream and applies it to the presenter's
 * shared articles list and to its view. An empty page stops the loading animation with the no-more
 * flag set. On refresh, an empty page also clears the list and shows the empty view. A non-empty
 * page replaces the list on refresh, or extends it otherwise, before the view is filled. An error
 * shows the failed view only when nothing is listed yet, and onNext, onError and onComplete each
 * call markLoadFinished to release the presenter's loading guard.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

class ArticleListObserver implements Observer<List<JokeArticle>> {

    final CdSearchPresenterImpl presenter;
    /**
     * True when the request reloads from page 0, so results replace the list instead of being
     * appended to it.
     */
    final boolean isRefresh;

    ArticleListObserver(CdSearchPresenterImpl presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<JokeArticle> articles) {
        if (CollectionUtils.isEmpty(articles)) {
            // 成功，但是没有返回数据，表示没有更多，传true
            presenter.getView().finishLoadingAnim(isRefresh, true);
            if (isRefresh) {
                presenter.articles.clear();
                // The view is handed the just-cleared list, so stale rows are dropped before the
                // empty view appears.
                presenter.getView().fillData(presenter.articles, articles, isRefresh);
                presenter.getView().showEmptyView();
            }
        } else {
            // 请求到数据了，传false
            if(isRefresh){
                // Clearing before addAll is what makes a refresh replace the old results rather
                // than stack on top of them.
                presenter.articles.clear();
            }
            presenter.articles.addAll(articles);
            presenter.getView().finishLoadingAnim(isRefresh, false);

            // The view gets both the whole accumulated list and only this page, so it can either
            // reset fully or append.
            presenter.getView().fillData(presenter.articles, articles, isRefresh);
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        // False here because a failed request says nothing about whether more data exists.
        presenter.getView().finishLoadingAnim(isRefresh, false);
        // 如果原先的列表是空的，则显示NoNetworkView
        if (CollectionUtils.isEmpty(presenter.articles)) {
            presenter.getView().showFailedView();
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onComplete() {
        presenter.markLoadFinished();
    }

}
