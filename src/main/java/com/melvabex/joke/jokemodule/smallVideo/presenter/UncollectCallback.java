/*
 * Handles the server's response to a cancel-collect request that
 * SmallVideoPresenter.collectArticle sends for an article that is already collected.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class UncollectCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeArticle article;
    final SmallVideoPresenter presenter;

     UncollectCallback(SmallVideoPresenter presenter, JokeArticle article){
        this.presenter=presenter;
        this.article=article;
    }
    @Override
    public void onSucceed(Object response) {
        // The flag is cleared only after the server confirms, so the next collectArticle call
        // sends a collect request again.
        article.setCollected(false);
        ToastUtils.showShort("取消收藏成功");
        // EventBus subscribers receive the updated article; reportEvent211 is reported here, where
        // CollectCallback reports reportEvent210.
        EventBus.getDefault().post(new ArticleEvent(article));
        EventReporter.reportEvent211(article);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
