package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Updates the shared article after the server accepts a like, and always clears the owner's
 * in-flight flag so another action can be sent.
 */
class LikeArticleCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeDetailPresenter owner;
    final JokeArticle article;

    LikeArticleCallback(JokeDetailPresenter owner, JokeArticle article) {
        super();
        this.owner = owner;
        this.article = article;
    }

    @Override  // com.melvabex.joke.componentservice.http.ApiServiceManager$NetCallback
    public void onFailed(ApiError error) {
        // Only the flag is reset on failure; the article and the view keep their previous state.
        this.owner.actionInFlight = false;
    }

    @Override  // com.melvabex.joke.componentservice.http.ApiServiceManager$NetCallback
    public void onSucceed(Object result) {
        this.owner.actionInFlight = false;
        // The article is changed before the refresh because refreshOperatorLayout reads these
        // fields.
        this.article.liked = true;
        this.article.likeCount++;
        this.article.disliked = false;
        this.owner.getView().refreshOperatorLayout();
        // Other screens holding the same article are brought in line through this event.
        EventBus.getDefault().post(new ArticleEvent(this.article));
    }
}
