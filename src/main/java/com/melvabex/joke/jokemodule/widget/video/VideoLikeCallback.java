/*
 * Applies the result of a like request: either outcome clears the owner's actionInProgress flag,
 * and success marks the video liked, adds one to likeCount, clears any dislike, broadcasts an
 * ArticleEvent and syncs both icons.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.widget.ImageView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class VideoLikeCallback implements ApiServiceManager.NetCallback<Object> {
    final VideoInteractionHelper owner;
    final JokeArticle video;
    final ImageView likeIcon;

    VideoLikeCallback(VideoInteractionHelper owner, JokeArticle video, ImageView likeIcon) {
        this.owner = owner;
        this.video = video;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onFailed(ApiError error) {
        // A failure only clears the flag; the video and icons stay unchanged.
        owner.actionInProgress = false;
    }

    @Override
    public void onSucceed(Object result) {
        owner.actionInProgress = false;
        video.liked = true;
        // The dislike is cleared without changing counts, so a disliked video with 9 likes becomes
        // liked with 10 likes and no dislike.
        video.likeCount++;
        video.disliked = false;
        EventBus.getDefault().post(new ArticleEvent(video));
        likeIcon.setSelected(video.liked);
        owner.player.dislikeIcon.setSelected(video.disliked);
    }
}
