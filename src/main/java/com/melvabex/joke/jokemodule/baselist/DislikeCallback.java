/*
 * Handles the reply to the dislike request sent by dislikeArticle. Both outcomes clear the item
 * view's tag, ending the in-flight guard. On success the article becomes disliked, and any
 * standing like is undone, since like and dislike exclude each other. The counts are then rebound
 * and an ArticleEvent is posted.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

import org.greenrobot.eventbus.EventBus;

class DislikeCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;
    final JokeArticle article;
    final JokeListBaseHolder holder;

    DislikeCallback(JokeListBasePresenter jokeListBasePresenter, JokeListBaseHolder jokeListBaseHolder, JokeArticle jokeArticle) {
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
        this.article.disliked = true;
        // disliking removes an existing like
        if (this.article.liked) {
            this.article.liked = false;
            this.article.likeCount--;
            // The flag event is posted only when a like was actually removed: a liked article with
            // count 5 becomes unliked with 4, plus ArticleFlagEvent(false).
            EventBus.getDefault().post(new ArticleFlagEvent(this.article, false));
        }
        // Rebinding comes after all flag changes, so the row shows both the new dislike and any
        // lowered like count.
        this.holder.bindCounts(this.article);
        EventBus.getDefault().post(new ArticleEvent(this.article));
    }
}
