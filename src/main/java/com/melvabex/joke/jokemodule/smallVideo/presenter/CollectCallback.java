/*
 * Handles the server's response to a collect request that SmallVideoPresenter.collectArticle sends
 * for an article that is not yet collected.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CollectCallback implements ApiServiceManager.NetCallback<Object> {

    final JokeArticle article;
    final SmallVideoPresenter presenter;

    CollectCallback(SmallVideoPresenter presenter, JokeArticle article){
        this.presenter=presenter;
        this.article=article;
    }

    @Override
    public void onSucceed(Object response) {
        // The shared article is marked collected only after the server confirms, so the next
        // collectArticle call on it sends a cancel request instead.
        article.setCollected(true);
        ToastUtils.showShort("收藏成功");
        // EventBus subscribers to ArticleEvent receive this same updated article instance.
        EventBus.getDefault().post(new ArticleEvent(article));
        EventReporter.reportEvent210(article);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
