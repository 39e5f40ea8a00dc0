/*
 * Receives each page of topic articles from TopicPresenter.loadData and merges it into the
 * presenter's shared articles list, then updates the view. A refresh replaces the list and a paged
 * result appends to it. An empty page ends the load and, on refresh, shows the empty view. Every
 * path through onNext, onComplete and onError calls markLoadFinished.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class TopicListObserver implements Observer<List<JokeArticle>> {
    final TopicPresenter presenter;
    final boolean isRefresh;

    TopicListObserver(TopicPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<JokeArticle> articles) {
        // An empty page passes true as the second finishLoadingAnim argument, while a non-empty
        // page or an error passes false.
        if (CollectionUtils.isEmpty(articles)) {
            presenter.getView().finishLoadingAnim(isRefresh, true);
            if (isRefresh) {
                presenter.articles.clear();
                presenter.getView().fillData(presenter.articles, articles, isRefresh);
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
