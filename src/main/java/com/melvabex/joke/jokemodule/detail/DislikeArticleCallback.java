/*
 * Completes a dislike request from JokeDetailPresenter.dislikeArticle. Both outcomes clear the
 * presenter's actionInFlight flag, so like and dislike taps are accepted again. Success marks the
 * article disliked, and an article that was liked loses that like.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class DislikeArticleCallback implements ApiServiceManager.NetCallback<Object> {

    final JokeDetailPresenter presenter;

    final JokeArticle article;

    DislikeArticleCallback(JokeDetailPresenter presenter, JokeArticle article) {
        this.presenter = presenter;
        this.article = article;
    }

    @Override
    public void onSucceed(Object object) {
        presenter.actionInFlight = false;
        article.disliked = true;
        // Example: a liked article with likeCount 10 becomes unliked with 9, and an
        // ArticleFlagEvent with false is posted. An unliked article keeps its count and no flag
        // event is sent.
        if (article.liked) {
            article.liked = false;
            article.likeCount--;
            EventBus.getDefault().post(new ArticleFlagEvent(article, false));
        }
        presenter.getView().refreshOperatorLayout();
        EventBus.getDefault().post(new ArticleEvent(article));
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.actionInFlight = false;
    }

}
