/*
 * Receives each page of watch history from HistoryPresenter.loadData. A refresh replaces the
 * presenter's articles and paging appends to them; then the merged list and the new page are
 * passed to the view. Each path through onNext, onComplete and onError calls markLoadFinished.
 */
package com.melvabex.joke.jokemodule.history;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class HistoryListObserver implements Observer<List<JokeArticle>> {
    final HistoryPresenter presenter;
    final boolean isRefresh;

    HistoryListObserver(HistoryPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<JokeArticle> articles) {
        // An empty page passes true to finishLoadingAnim. On refresh, it also clears the held
        // articles and shows the empty view, without calling fillData.
        if (CollectionUtils.isEmpty(articles)) {
            presenter.getView().finishLoadingAnim(isRefresh, true);
            if (isRefresh) {
                presenter.articles.clear();
                presenter.getView().showEmptyView();
            }
        } else {
            if (isRefresh) {
                presenter.articles.clear();
            }
            presenter.articles.addAll(articles);
            presenter.getView().finishLoadingAnim(isRefresh, false);
            presenter.getView().fillData(presenter.articles, articles, isRefresh);
        }
        presenter.markLoadFinished();
    }


    @Override
    public void onComplete() {
        presenter.markLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().finishLoadingAnim(isRefresh, false);
        presenter.getView().showFailedView();
        presenter.markLoadFinished();
    }
}
