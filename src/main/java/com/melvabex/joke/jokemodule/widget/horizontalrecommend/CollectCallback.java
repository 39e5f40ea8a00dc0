/*
 * Applies a successful collect request. It marks the article collected, shows the collected text
 * on the selected button, shows a toast, posts an ArticleEvent on the default EventBus and reports
 * an analytics event. A failed request changes nothing.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class CollectCallback implements ApiServiceManager.NetCallback<Object> {
    final HorizontalRecommendView view;

    CollectCallback(HorizontalRecommendView view) {
        this.view = view;
    }

    @Override
    public void onSucceed(Object data) {
        view.collect.setText("已收藏");
        view.article.setCollected(true);
        ToastUtils.showShort("收藏成功");
        EventBus.getDefault().post(new ArticleEvent(view.article));
        view.collect.setSelected(true);
        EventReporter.reportEvent210(view.article);
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
