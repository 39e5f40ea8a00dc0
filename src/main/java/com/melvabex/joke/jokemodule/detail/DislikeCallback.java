/*
 * Handles the result of a network request made for one article. Both outcomes clear the
 * presenter's actionInFlight flag so another action can start. On success it also clears the
 * article's disliked flag and redraws the operator row. It then posts an ArticleEvent so other
 * subscribers can pick up the changed article.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class DislikeCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeDetailPresenter owner;
    final JokeArticle article;

    DislikeCallback(JokeDetailPresenter owner, JokeArticle article) {
        super();
        this.owner = owner;
        this.article = article;
    }

    @Override  // com.melvabex.joke.componentservice.http.ApiServiceManager$NetCallback
    public void onFailed(ApiError error) {
        this.owner.actionInFlight = false;
    }

    @Override  // com.melvabex.joke.componentservice.http.ApiServiceManager$NetCallback
    public void onSucceed(Object result) {
        // The flag is cleared before the view and event updates, so a listener that reacts to the
        // event can start a new action.
        this.owner.actionInFlight = false;
        this.article.disliked = false;
        this.owner.getView().refreshOperatorLayout();
        EventBus.getDefault().post(new ArticleEvent(this.article));
    }
}
