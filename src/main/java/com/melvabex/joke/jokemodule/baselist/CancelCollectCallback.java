/*
 * Handles the reply to the un-collect request that collectArticle sends for an article that is
 * already collected. On success it clears the collected flag and shows a short toast. It then
 * posts an ArticleEvent carrying this same article object on the default EventBus and reports
 * analytics event 211.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CancelCollectCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;
    final JokeArticle article;

    CancelCollectCallback(JokeListBasePresenter jokeListBasePresenter, JokeArticle jokeArticle) {
        this.presenter = jokeListBasePresenter;
        this.article = jokeArticle;
    }

    @Override
    public void onSucceed(Object obj) {
        this.article.setCollected(false);
        ToastUtils.showShort("取消收藏成功");
        EventBus.getDefault().post(new ArticleEvent(this.article));
        EventReporter.reportEvent211(this.article);
    }

    /**
     * A failed un-collect shows nothing and leaves the article still marked as collected.
     */
    @Override
    public void onFailed(ApiError apiError) {
    }
}
