/*
 * Applies one page of search articles, delivered by the presenter's loadData, to the presenter's
 * shared articles list and to its view. A refresh replaces the list and a load-more appends to it.
 * An empty page on refresh clears the list and shows the empty view. onNext, onError and
 * onComplete each call markLoadFinished so the presenter can start another load.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class ArticleListObserver implements Observer<List<JokeArticle>> {

    /**
     * Owns the articles list this observer edits in place, and gives access to the view.
     */
    final SearchComprehensivePresenter presenter;
    /**
     * Chosen per request: true replaces the held articles, false appends to them.
     */
    final boolean isRefresh;


    ArticleListObserver(SearchComprehensivePresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(List<JokeArticle> jokeArticles) {
        // On an empty page, finishLoadingAnim gets true as its second argument; the non-empty path
        // passes false.
        if (CollectionUtils.isEmpty(jokeArticles)) {
            presenter.getView().finishLoadingAnim(isRefresh, true);
            if (isRefresh) {
                presenter.articles.clear();
                // fillData receives the just-cleared list, so the view redraws with no items
                // before the empty footer is added.
                presenter.getView().fillData(presenter.articles, jokeArticles, isRefresh);
                presenter.getView().showEmptyView();
            }
        } else {
            if (isRefresh) {
                presenter.articles.clear();
            }
            // Example: 10 articles held, a load-more page of 10 arrives, so fillData gets 20 as
            // dataList and the 10 new ones as singlePageList.
            presenter.articles.addAll(jokeArticles);
            presenter.getView().finishLoadingAnim(isRefresh, false);
            presenter.getView().fillData(presenter.articles, jokeArticles, isRefresh);
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().finishLoadingAnim(isRefresh, false);
        // The failed view appears only when nothing is loaded; a failed load-more leaves the
        // current items on screen.
        if (CollectionUtils.isEmpty(presenter.articles)) {
            presenter.getView().showFailedView();
        }
        presenter.markLoadFinished();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        presenter.markLoadFinished();
    }

}
