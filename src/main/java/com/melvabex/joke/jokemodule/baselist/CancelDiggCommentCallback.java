/*
 * Handles the reply to an un-digg request that likeGodComment sends for a comment that is already
 * liked. It holds the comment model together with the icon and count views that were tapped. On
 * success it writes the unliked state into the model and both views, then reports analytics event
 * 651.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class CancelDiggCommentCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeListBasePresenter presenter;
    final JokeComment comment;
    final ImageView likeIcon;
    final TextView likeCountText;

    CancelDiggCommentCallback(JokeListBasePresenter jokeListBasePresenter, JokeComment jokeComment, ImageView imageView, TextView textView) {
        this.presenter = jokeListBasePresenter;
        this.comment = jokeComment;
        this.likeIcon = imageView;
        this.likeCountText = textView;
    }

    @Override
    public void onSucceed(Object obj) {
        this.comment.liked = false;
        // The count is lowered locally, not re-read from the server; the text two lines down is
        // formatted from this new value through getLikeCount.
        this.comment.likeCount--;
        this.likeIcon.setSelected(false);
        this.likeCountText.setSelected(false);
        this.likeCountText.setText(CountFormatUtils.formatCount(this.comment.getLikeCount()));
        EventReporter.reportEvent651(this.comment);
    }

    /**
     * On failure the comment and its views keep their liked state; this path sets no guard, so
     * nothing needs resetting.
     */
    @Override
    public void onFailed(ApiError apiError) {
    }
}
