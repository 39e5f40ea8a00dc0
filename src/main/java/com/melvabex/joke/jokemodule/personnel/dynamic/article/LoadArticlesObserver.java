/*
 * Receives one article page of the user list from RxJava. It stores the response status on the
 * presenter and gets articles through presenter.parseArticles. It then updates the shared articles
 * list and the view, sets lastCursor, and calls markLoadFinished.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;

import java.util.List;

class LoadArticlesObserver implements Observer<DynamicsResponse> {
    final DynamicArticlePresenter presenter;
    final boolean refresh;

    LoadArticlesObserver(DynamicArticlePresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(DynamicsResponse response) {
        presenter.userState = response.status;
        // Status 2 stops the animation and shows the empty view, skipping parsing and the cursor;
        // markLoadFinished on this path comes only from onComplete.
        if(presenter.userState == 2){
             presenter.getView().finishLoadingAnim(refresh, false);
             presenter.getView().showEmptyView();
            return;
        }

        // The page comes from parseArticles, not straight from the response.
        List<JokeArticle> list = presenter.parseArticles(response);
        if (refresh) {
            presenter.getView().finishLoadingAnim(true, false);
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(list)) {
                presenter.getView().showEmpty();
            } else {
                // A refresh replaces the articles list with the page; an empty refresh keeps the
                // old list and shows the empty state.
                presenter.articles = list;
                presenter.getView().fillData(presenter.articles, list, refresh);
            }
        } else {
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(list)) {
                presenter.getView().finishLoadingAnim(false, true);
            } else {
                presenter.articles.addAll(list);
                presenter.getView().finishLoadingAnim(false, false);
                presenter.getView().fillData(presenter.articles, list, refresh);
            }
        }
        // lastCursor is the count held: 20 after a first page of 20, then 35 after 15 more.
        presenter.lastCursor = presenter.articles.size();
        presenter.markLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        if (refresh) {
            presenter.getView().showFailedView();
        } else {
            presenter.getView().finishLoadingAnim(false, false);
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onComplete() {
        presenter.markLoadFinished();
    }
}
