/*
 * Applies a successful un-collect request. It clears the article's collected flag, resets the
 * collect button's text and selection, shows a toast, posts an ArticleEvent on the default
 * EventBus and reports an analytics event. A failed request leaves everything unchanged.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CancelCollectCallback implements ApiServiceManager.NetCallback<Object> {
    final HorizontalRecommendView view;

    CancelCollectCallback(HorizontalRecommendView view) {
        this.view = view;
    }

    @Override
    public void onSucceed(Object data) {
        view.article.setCollected(false);
        view.collect.setText("收藏");
        ToastUtils.showShort("取消收藏成功");
        EventBus.getDefault().post(new ArticleEvent(view.article));
        view.collect.setSelected(false);
        EventReporter.reportEvent211(view.article);
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
