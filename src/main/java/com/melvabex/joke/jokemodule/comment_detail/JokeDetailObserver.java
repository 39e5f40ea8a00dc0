/*
 * Observes the article stream from the presenter's engine. It hands each emitted article to the
 * view, or tells the view the load failed on error.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

/**
 * 观察jokeArticle变化
 */
class JokeDetailObserver implements Observer<JokeArticle> {

    final CommentDetailPresenter presenter;

    JokeDetailObserver(CommentDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(JokeArticle article) {

        // Runs for every emission, so the view is filled again each time the source emits.
        presenter.getView().fillArticleData(article);
    }

    @Override
    public void onError(Throwable e) {

        // Under the RxJava contract the stream ends after onError, so no further articles arrive.
        presenter.getView().onLoadArticleFailed();
    }

    @Override
    public void onComplete() {

    }
}
