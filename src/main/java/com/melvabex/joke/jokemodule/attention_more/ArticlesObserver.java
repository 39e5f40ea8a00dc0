/*
 * RxJava observer for one article request. It carries the request's isRefresh flag back to the
 * view, so the matching refresh or load-more indicator is finished.
 */
package com.melvabex.joke.jokemodule.attention_more;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

class ArticlesObserver implements Observer<List<ArticleListBean>> {

    final AttentionMorePresenter presenter;
    final boolean isRefresh;

    ArticlesObserver(AttentionMorePresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    /**
     * The Disposable is not kept, so the request cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<ArticleListBean> articles) {
        // Each emitted list reaches the view with the same isRefresh flag; onError reports a
        // failure with that flag instead.
        presenter.getView().onGetKOLArticlesSuccess(isRefresh, articles);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onGetKOLArticlesFailed(isRefresh);
    }

    @Override
    public void onComplete() {
    }
}
