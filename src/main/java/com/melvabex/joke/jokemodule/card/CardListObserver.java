/*
 * Receives one page of the user's posts, merges it into the presenter's shared article list and
 * updates the view. A refresh replaces the list; otherwise the page is appended. Every ending path
 * calls markLoadFinished, so the presenter accepts the next load.
 */
package com.melvabex.joke.jokemodule.card;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class CardListObserver implements Observer<List<JokeArticle>> {

    final CardListPresenter presenter;
    final boolean refresh;

    CardListObserver(CardListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<JokeArticle> personalArticles) {


        // An empty page stops the animation with true as the second flag; only a refresh also
        // clears the list and shows the empty view, so an empty later page keeps the rows already
        // shown.
        if (CollectionUtils.isEmpty(personalArticles)) {
            presenter.getView().finishLoadingAnim(refresh, true);
            if (refresh) {
                presenter.articles.clear();
                presenter.getView().showEmptyView();
            }
        } else {
            if (refresh) {
                presenter.articles.clear();
            }
            presenter.articles.addAll(personalArticles);
            presenter.getView().finishLoadingAnim(refresh, false);
            // fillData gets both the whole list and just the new page: after a second page of 10,
            // the list holds 20 and the page 10.
            presenter.getView().fillData(presenter.articles, personalArticles, refresh);

        }
        // Called in onNext as well as onComplete, so the loading state is released even if the
        // stream does not complete.
        presenter.markLoadFinished();
    }

    /**
     * The failed view is shown only while the list holds no articles.
     */
    @Override
    public void onError(Throwable e) {
        presenter.getView().finishLoadingAnim(refresh, false);
        if (CollectionUtils.isEmpty(presenter.articles)) {
            presenter.getView().showFailedView();
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onComplete() {
        // Covers a stream that completes without emitting any page.
        presenter.markLoadFinished();
    }
}
