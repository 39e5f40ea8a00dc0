/*
 * Completes an uncollect request started by JokeDetailPresenter.collectArticle. On success it
 * clears the article's collected flag, redraws the operator bar and shows a toast. It then posts
 * an ArticleEvent carrying the same article on the default EventBus and reports the analytics
 * event.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CancelCollectCallback implements ApiServiceManager.NetCallback<Object> {

    final JokeDetailPresenter presenter;

    final JokeArticle article;

    CancelCollectCallback(JokeDetailPresenter presenter, JokeArticle article) {
        this.presenter = presenter;
        this.article = article;
    }

    @Override
    public void onSucceed(Object object) {
        // The flag is cleared before the refresh so that refreshOperatorLayout reads the new
        // state.
        article.collected = false;
        presenter.getView().refreshOperatorLayout();
        ToastUtils.showShort("取消收藏成功");
        EventBus.getDefault().post(new ArticleEvent(article));
        EventReporter.reportEvent211(article);
    }

    @Override
    public void onFailed(ApiError error) {

    }

}
