/*
 * Handles the reply to the like request sent by likeArticle. Either outcome resets the row's
 * itemView tag, releasing the shared like and dislike guard. On success it marks the article
 * liked, increments likeCount, clears any dislike and rebinds the counts. It then shows the
 * holder's mIvWechatShare view and posts an ArticleEvent and an ArticleFlagEvent(true).
 */
package com.melvabex.joke.jokemodule.baselist;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

import org.greenrobot.eventbus.EventBus;

class LikeCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;
    final JokeArticle article;
    final JokeListBaseHolder holder;

    LikeCallback(JokeListBasePresenter jokeListBasePresenter, JokeListBaseHolder jokeListBaseHolder, JokeArticle jokeArticle) {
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
        this.article.liked = true;
        this.article.likeCount++;
        // Liking clears a dislike but leaves the counts alone: a disliked article with 3 likes
        // becomes liked with 4 and no longer disliked.
        this.article.disliked = false;
        this.holder.bindCounts(this.article);
        // The share view is made visible here, and CancelLikeCallback does not hide it again.
        this.holder.mIvWechatShare.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new ArticleEvent(this.article));
        EventBus.getDefault().post(new ArticleFlagEvent(this.article, true));
    }
}
