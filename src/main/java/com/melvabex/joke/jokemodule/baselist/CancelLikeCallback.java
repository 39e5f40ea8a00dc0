/*
 * Handles the reply to the un-like request that likeArticle sends for an article that is already
 * liked. Either outcome sets the item view's tag back to false, so the row accepts like and
 * dislike taps again. On success it clears liked, decrements likeCount, rebinds the counts and
 * posts two events.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

import org.greenrobot.eventbus.EventBus;

class CancelLikeCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;
    final JokeArticle article;
    final JokeListBaseHolder holder;

    CancelLikeCallback(JokeListBasePresenter jokeListBasePresenter, JokeListBaseHolder jokeListBaseHolder, JokeArticle jokeArticle) {
        this.presenter = jokeListBasePresenter;
        this.holder = jokeListBaseHolder;
        this.article = jokeArticle;
    }

    @Override
    public void onFailed(ApiError apiError) {
        this.holder.itemView.setTag(false);
    }

    @Override
    public void onSucceed(Object obj) {
        this.holder.itemView.setTag(false);
        this.article.liked = false;
        // Local decrement: a count of 12 becomes 11, and bindCounts on the next line shows it.
        this.article.likeCount--;
        this.holder.bindCounts(this.article);
        EventBus.getDefault().post(new ArticleEvent(this.article));
        // Besides the general ArticleEvent, an ArticleFlagEvent with false reports that the liked
        // flag was turned off.
        EventBus.getDefault().post(new ArticleFlagEvent(this.article, false));
    }
}
