/*
 * A network callback for the cancel-collect request that holds the presenter, list position and
 * article captured when the request was made. On success it removes the row through the
 * presenter's view, marks the article as not collected and posts that change on the event bus,
 * then reports the analytics event.
 */
package com.melvabex.joke.jokemodule.collect;

import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CancelCollectCallback implements ApiServiceManager.NetCallback<Object> {
    final CollectListPresenter presenter;
    final int position;
    final JokeArticle article;

    CancelCollectCallback(CollectListPresenter presenter, int position, JokeArticle article) {
        this.presenter = presenter;
        this.position = position;
        this.article = article;
    }

    @Override
    public void onSucceed(Object o) {
        // 1.更新收藏界面列表
        presenter.getView().onCancelCollectSuccess(position);

        // 2.更新收藏状态并通知
        article.setCollected(false);
        // This is posted after the flag is cleared, so subscribers see the article as no longer
        // collected.
        EventBus.getDefault().post(new ArticleEvent(article));

        // 3.埋点
        EventReporter.reportEvent211(article);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
