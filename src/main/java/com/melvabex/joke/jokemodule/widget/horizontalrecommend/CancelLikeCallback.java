/*
 * Applies a successful un-like request. The article is marked not liked, its like count drops by
 * one, and the like button shows the formatted new count unselected. It then posts an ArticleEvent
 * and an ArticleFlagEvent carrying false. Failures change nothing.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class CancelLikeCallback implements ApiServiceManager.NetCallback<Object> {
    final HorizontalRecommendView view;

    CancelLikeCallback(HorizontalRecommendView view) {
        this.view = view;
    }

    @Override
    public void onSucceed(Object data) {
        view.article.liked = false;
        view.article.likeCount--;
        view.digg.setText(CountFormatUtils.formatCount(view.article.likeCount));
        view.digg.setSelected(view.article.liked);
        EventBus.getDefault().post(new ArticleEvent(view.article));
        EventBus.getDefault().post(new ArticleFlagEvent(view.article, false));
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
