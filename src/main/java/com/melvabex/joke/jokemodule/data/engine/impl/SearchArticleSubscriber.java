/*
 * Carries one search query made of keyword, page, page size and session key. On subscribe it sends
 * the query through getSearchArticleList, and a SearchArticleCallback turns the reply into emitter
 * signals.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class SearchArticleSubscriber implements ObservableOnSubscribe<List<JokeArticle>> {

    final ArticleDataEngineImpl engine;
    final String keyword;
    /**
     * page and pageSize are forwarded without range checks, so values such as 0 or negatives reach
     * the API as given.
     */
    final int page;
    final int pageSize;
    /**
     * The session key is passed to getSearchArticleList as given; this class neither creates nor
     * checks it.
     */
    final String sessionKey;

    SearchArticleSubscriber(ArticleDataEngineImpl engine, String keyword,
        int page, int pageSize, String sessionKey) {
        this.engine = engine;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.sessionKey = sessionKey;
    }

    @Override
    public void subscribe(ObservableEmitter<List<JokeArticle>> emitter) throws Exception {
        ApiServiceManager.getInstance().request(
            ApiServiceManager.getInstance().getArticleApi()
                .getSearchArticleList(keyword, page, pageSize, sessionKey), new
                SearchArticleCallback(SearchArticleSubscriber.this, emitter));
    }

}
