/*
 * After a successful like request, marks the shared article liked and clears its disliked flag,
 * refreshes the like counter view and posts events so other screens stay in step; failure is
 * ignored.
 */
package com.melvabex.joke.browsephoto;

import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

final class LikeCallback implements ApiServiceManager.NetCallback<Object> {
    final BrowsePhotoPresenter presenter;
    final JokeArticle article;
    final TextView likeView;

    LikeCallback(final BrowsePhotoPresenter presenter, final JokeArticle article, final TextView likeView) {
        this.presenter = presenter;
        this.article = article;
        this.likeView = likeView;
    }

    @Override
    public void onSucceed(final Object data) {

        article.liked = true;
        // The count is incremented only after the server accepts the like, for example 11 becomes
        // 12; liking also clears disliked, so this path never leaves both flags set.
        article.likeCount++;
        article.disliked = false;

        likeView.setText(CountFormatUtils.formatCount(article.likeCount));
        likeView.setSelected(article.liked);

        EventBus.getDefault().post(new ArticleEvent(article));
        // true marks this flag event as a like.
        EventBus.getDefault().post(new ArticleFlagEvent(article, true));

    }

    @Override
    public void onFailed(final ApiError apiError) {

    }
}
