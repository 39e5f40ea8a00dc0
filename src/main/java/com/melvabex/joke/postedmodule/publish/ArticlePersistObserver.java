/*
 * Observer for the final article-publish request. It stores its subscription in the publisher so a
 * cancel can dispose it. It turns the returned article into full progress plus a success notice,
 * and an error into a failure notice.
 */
package com.melvabex.joke.postedmodule.publish;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ArticlePersistObserver implements Observer<JokeArticle> {

    final PublishManager publisher;

    ArticlePersistObserver(PublishManager publisher) {
        this.publisher = publisher;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.publisher.disposable = d;
    }

    @Override
    public void onNext(JokeArticle article) {
        // Progress is set to 1.0 before success, so listeners see completion first.
        this.publisher.notifyProgress(1.0f);
        this.publisher.notifyPublishSuccess(article);
    }

    @Override
    public void onError(Throwable e) {
        this.publisher.notifyPublishError(e);
    }

    @Override
    public void onComplete() {

    }
}
