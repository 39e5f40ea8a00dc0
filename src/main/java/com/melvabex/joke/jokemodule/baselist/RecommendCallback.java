/*
 * Network callback for a video row's recommendation request. Either outcome clears the holder's
 * auto-play-requested flag. Only a success that arrives while the holder is still playing stores
 * the returned articles on the article.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

import java.util.List;

class RecommendCallback implements ApiServiceManager.NetCallback<List<JokeArticle>> {

    final JokeListBasePresenter owner;
    final JokeListVideoHolder holder;
    final JokeArticle article;

    RecommendCallback(JokeListBasePresenter owner, JokeListVideoHolder holder, JokeArticle article) {
        this.owner = owner;
        this.holder = holder;
        this.article = article;
    }

    public void onSucceed(List<JokeArticle> articles) {
        this.holder.setAutoPlayRequested(false);
        // A result that arrives after the holder has stopped playing is dropped.
        if (this.holder.isNotPlaying()) {
            return;
        }

        this.article.setRecommendArticle(articles);
    }

    public void onFailed(ApiError error) {
        this.holder.setAutoPlayRequested(false);
    }
}
