/*
 * After a successful unlike request, updates the shared article and the like counter view, then
 * posts events so other screens see the change; a failure does nothing.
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

final class CancelLikeCallback implements ApiServiceManager.NetCallback<Object> {
    final BrowsePhotoPresenter presenter;
    final JokeArticle article;
    final TextView likeView;

    CancelLikeCallback(final BrowsePhotoPresenter presenter, final JokeArticle article, final TextView likeView) {
        this.presenter = presenter;
        this.article = article;
        this.likeView = likeView;
    }

    @Override
    public void onSucceed(final Object o) {
        article.liked = false;
        // The count drops by one only here, after the server accepted the unlike; for example 12
        // becomes 11 before formatting.
        article.likeCount--;

        likeView.setText(CountFormatUtils.formatCount(article.likeCount));
        likeView.setSelected(article.liked);

        EventBus.getDefault().post(new ArticleEvent(article));
        // Two events go out: one with the article itself and a flag event whose false marks an
        // unlike.
        EventBus.getDefault().post(new ArticleFlagEvent(article, false));
    }

    @Override
    public void onFailed(final ApiError apiError) {

    }
}
