/*
 * Applies one liked-articles response to the presenter's shared state: a refresh replaces
 * presenter.articles, a load-more appends to it, and in both cases a non-empty page moves the
 * cursor lastArticleId to its last article before the view is told to redraw, while an empty or
 * failed result shows the empty or failed state. onNext, onError and onComplete each end by
 * calling markLoadFinished on the presenter.
 */
package com.melvabex.joke.jokemodule.personnel.like;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class LikeListObserver implements Observer<List<JokeArticle>> {

    final boolean refresh;
    final JokeLikeListPresenter presenter;

    LikeListObserver(JokeLikeListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<JokeArticle> jokeArticles) {
        if (refresh) {
            // Cleared before the response is checked, so an empty refresh leaves no stale rows
            // behind the empty view.
            presenter.articles.clear();
            presenter.getView().finishLoadingAnim(true, false);
            if (CollectionUtils.isEmpty(jokeArticles)) {
                presenter.lastArticleId = "";
                presenter.getView().showEmptyView();
            } else {
                presenter.articles.addAll(jokeArticles);
                // Example: a refresh returning articles with ids a, b, c leaves articles as [a, b,
                // c] and lastArticleId as c, so the next loadData(false) asks for the page after
                // c.
                presenter.lastArticleId = jokeArticles.get(jokeArticles.size() - 1).getArticleId();
                presenter.getView().fillData(presenter.articles, jokeArticles, refresh);
            }
            presenter.getView().finishLoadingAnim(true, false);
        } else {
            // For load-more, when CollectionUtils.isEmpty reports true the list and cursor stay unchanged and only
            // the animation is stopped.
            if (CollectionUtils.isEmpty(jokeArticles)) {
                presenter.getView().finishLoadingAnim(false, true);
            } else {
                presenter.getView().finishLoadingAnim(false, false);
                presenter.articles.addAll(jokeArticles);
                presenter.lastArticleId = jokeArticles.get(jokeArticles.size() - 1).getArticleId();
                presenter.getView().fillData(presenter.articles, jokeArticles, refresh);
            }
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().finishLoadingAnim(refresh, false);
        // The failed view replaces the list only when nothing is shown yet; with earlier rows
        // present, a failed request just stops the animation.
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
