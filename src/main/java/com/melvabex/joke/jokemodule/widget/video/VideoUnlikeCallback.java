/*
 * Applies the result of an unlike request: both outcomes clear the owner's actionInProgress flag,
 * and success clears liked, takes one from likeCount, posts an ArticleEvent and deselects the like
 * icon.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.widget.ImageView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class VideoUnlikeCallback implements ApiServiceManager.NetCallback<Object> {
    final VideoInteractionHelper owner;
    final JokeArticle video;
    final ImageView likeIcon;

    VideoUnlikeCallback(VideoInteractionHelper owner, JokeArticle video, ImageView likeIcon) {
        this.owner = owner;
        this.video = video;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onFailed(ApiError error) {
        owner.actionInProgress = false;
    }

    @Override
    public void onSucceed(Object result) {
        owner.actionInProgress = false;
        video.liked = false;
        // The count is always decremented, so 10 becomes 9; the dislike state and dislike icon are
        // not touched.
        video.likeCount--;
        EventBus.getDefault().post(new ArticleEvent(video));
        likeIcon.setSelected(video.liked);
    }
}
