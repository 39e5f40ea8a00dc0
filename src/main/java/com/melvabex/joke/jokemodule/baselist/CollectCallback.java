/*
 * Handles the reply to the collect request that collectArticle sends for a logged-in user whose
 * article is not yet collected. On success it sets the collected flag, shows a short toast, posts
 * an ArticleEvent for the same article object and reports analytics event 210. It mirrors
 * CancelCollectCallback.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CollectCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;
    final JokeArticle article;

    CollectCallback(JokeListBasePresenter jokeListBasePresenter, JokeArticle jokeArticle) {
        this.presenter = jokeListBasePresenter;
        this.article = jokeArticle;
    }

    @Override
    public void onSucceed(Object obj) {
        this.article.setCollected(true);
        ToastUtils.showShort("收藏成功");
        EventBus.getDefault().post(new ArticleEvent(this.article));
        EventReporter.reportEvent210(this.article);
    }

    /**
     * A failed collect shows no message and leaves the collected flag false.
     */
    @Override
    public void onFailed(ApiError apiError) {
    }
}
