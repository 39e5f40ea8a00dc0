/*
 * Handles the reply to the cancel-dislike request sent by dislikeArticle. Both outcomes set the
 * item view's tag back to false, which releases the in-flight guard that dislikeArticle and
 * likeArticle check. On success it also clears the disliked flag, rebinds the holder's counts and
 * posts an ArticleEvent.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

import org.greenrobot.eventbus.EventBus;

class CancelDislikeCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;
    final JokeArticle article;
    final JokeListBaseHolder holder;

    CancelDislikeCallback(JokeListBasePresenter jokeListBasePresenter, JokeListBaseHolder jokeListBaseHolder, JokeArticle jokeArticle) {
        this.presenter = jokeListBasePresenter;
        this.holder = jokeListBaseHolder;
        this.article = jokeArticle;
    }

    @Override
    public void onFailed(ApiError apiError) {
        // Without this reset, every later like or dislike tap on this row would be ignored.
        this.holder.itemView.setTag(false);
    }

    @Override
    public void onSucceed(Object obj) {
        // Like and dislike share this tag, so clearing it here also unblocks the row's like
        // action.
        this.holder.itemView.setTag(false);
        this.article.disliked = false;
        this.holder.bindCounts(this.article);
        EventBus.getDefault().post(new ArticleEvent(this.article));
    }
}
