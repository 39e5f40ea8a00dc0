/*
 * Defers the current user's card list request until subscription. subscribe reads the user id from
 * UserServiceManager, requests the stored page number and size, and routes the reply through
 * CardListCallback to the emitter.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class CardListSubscriber implements ObservableOnSubscribe<List<JokeArticle>>{
    final int pageNo;
    final int pageSize;

    final ArticleDataEngineImpl engine;

    CardListSubscriber(ArticleDataEngineImpl engine, int pageNo, int pageSize){
        this.engine = engine;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void subscribe(ObservableEmitter<List<JokeArticle>> emitter) throws Exception {
        // The id is read at subscribe time, so each subscription queries whoever is logged in at
        // that moment.
        String userId = UserServiceManager.getInstance().getUserId();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getMyCardList(userId, this.pageNo, this.pageSize), new CardListCallback(this, emitter));
    }
}
