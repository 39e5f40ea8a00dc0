/*
 * Receives one video-list page from RxJava and merges it into the presenter's shared articles
 * list. It drives the view's loading animation, empty view and failed view. presenter.page
 * advances only after a non-empty page, and markLoadFinished is called from onNext, onError and
 * onComplete.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.List;

class LoadVideoListObserver implements Observer<List<JokeArticle>> {
    final MoreVideoPresenter presenter;
    final boolean refresh;

    LoadVideoListObserver(MoreVideoPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<JokeArticle> list) {
        EventReporter.reportArticlesEvent501(list);
        // An empty page reports noMoreItem as true; the empty view appears only on a refresh while
        // no articles are held, so earlier rows stay.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(list)) {
            presenter.getView().finishLoadingAnim(this.refresh, true);
            if (this.refresh && org.apache.commons.collections4.CollectionUtils.isEmpty(presenter.articles)) {
                presenter.getView().showEmptyView();
            }
        } else {
            // A refresh clears before adding, so fillData gets the whole list plus just this page
            // as its diff.
            if (this.refresh) {
                presenter.articles.clear();
            }
            presenter.articles.addAll(list);
            presenter.getView().finishLoadingAnim(this.refresh, false);
            presenter.getView().fillData(presenter.articles, list, this.refresh);
            presenter.page++;
        }

        presenter.markLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().finishLoadingAnim(this.refresh, false);
        // On a failed refresh with nothing held, the failed view is shown; a failed load-more only
        // stops the animation.
        if (this.refresh && org.apache.commons.collections4.CollectionUtils.isEmpty(presenter.articles)) {
            presenter.getView().showFailedView();
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onComplete() {
        presenter.markLoadFinished();
    }
}
