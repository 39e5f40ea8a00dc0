/*
 * Applies a successful like request. The article becomes liked, its count rises by one (4 becomes
 * 5) and its disliked flag is cleared. The like button shows the formatted count and is selected.
 * An ArticleEvent and an ArticleFlagEvent carrying true are posted. Failures change nothing.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class LikeCallback implements ApiServiceManager.NetCallback<Object> {
    final HorizontalRecommendView view;

    LikeCallback(HorizontalRecommendView view) {
        this.view = view;
    }

    @Override
    public void onSucceed(Object data) {
        view.article.liked = true;
        view.article.likeCount++;
        view.article.disliked = false;
        view.digg.setText(CountFormatUtils.formatCount(view.article.likeCount));
        view.digg.setSelected(view.article.liked);
        EventBus.getDefault().post(new ArticleEvent(view.article));
        EventBus.getDefault().post(new ArticleFlagEvent(view.article, true));
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
