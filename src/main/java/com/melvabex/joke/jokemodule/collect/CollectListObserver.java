/*
 * Observes one collect-list page request, writing the results into the presenter's article list
 * and updating the view. The refresh flag set at construction decides whether the stored list is
 * replaced or appended to. onNext, onError and onComplete all end with markLoadFinished, so the
 * presenter accepts the next load.
 */
package com.melvabex.joke.jokemodule.collect;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class CollectListObserver implements Observer<List<JokeArticle>> {

    final CollectListPresenter presenter;
    final boolean refresh;

    CollectListObserver(CollectListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<JokeArticle> articles) {
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(articles)) {
            // Only this empty-page call passes true as the second argument. A load-more keeps the
            // existing items, while a refresh clears them and shows the empty page.
            presenter.getView().finishLoadingAnim(refresh, true);
            if (refresh) {
                presenter.articles.clear();
                presenter.getView().showEmptyView();
            }
        } else {
            if (refresh) {
                presenter.articles.clear();
            }
            presenter.articles.addAll(articles);
            presenter.getView().finishLoadingAnim(refresh, false);
            // The view receives both the full list and the new page. For example, 20 stored plus
            // 10 new gives a 30-item list and a 10-item page.
            presenter.getView().fillData(presenter.articles, articles, refresh);
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        // A failure shows the failed view for both refresh and load-more, and leaves the stored
        // articles unchanged.
        presenter.getView().finishLoadingAnim(refresh, false);
        presenter.getView().showFailedView();
        presenter.markLoadFinished();
    }

    @Override
    public void onComplete() {
        presenter.markLoadFinished();
    }
}
