/*
 * On success, clears the video's disliked flag, broadcasts an ArticleEvent and deselects the
 * dislike icon; unlike the dislike path, it leaves liked and likeCount alone, and a failure
 * changes nothing.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.widget.ImageView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class VideoUndislikeCallback implements ApiServiceManager.NetCallback<Object> {
    final VideoInteractionHelper owner;
    final JokeArticle video;
    final ImageView dislikeIcon;

    VideoUndislikeCallback(VideoInteractionHelper owner, JokeArticle video, ImageView dislikeIcon) {
        this.owner = owner;
        this.video = video;
        this.dislikeIcon = dislikeIcon;
    }

    @Override
    public void onSucceed(Object result) {
        // The flag changes before posting, so subscribers read the updated article.
        video.disliked = false;
        EventBus.getDefault().post(new ArticleEvent(video));
        dislikeIcon.setSelected(video.disliked);
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
