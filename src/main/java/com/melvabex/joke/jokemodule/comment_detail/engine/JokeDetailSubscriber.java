/*
 * subscribe asks the article API for the joke with the stored id and the false flag. It passes
 * that subscription's emitter to a JokeDetailEmitterCallback, which turns the response into onNext
 * or onError on the Observable returned by getJokeDetail.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class JokeDetailSubscriber implements ObservableOnSubscribe<JokeArticle> {
    final CommentDetailDataEngineImpl engine;
    final String jokeId;

    JokeDetailSubscriber(CommentDetailDataEngineImpl engine, String jokeId) {
        this.engine = engine;
        this.jokeId = jokeId;
    }

    @Override
    public void subscribe(ObservableEmitter<JokeArticle> observableEmitter) throws Exception {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getJokeDetail(jokeId,false), new JokeDetailEmitterCallback(this, observableEmitter));
    }
}
