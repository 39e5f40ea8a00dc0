/*
 * Applies a successful dislike to a video: it sets disliked, removes any existing like, broadcasts
 * the change and syncs both the dislike and like icons, while a failure leaves everything as it
 * was.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.widget.ImageView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class VideoDislikeCallback implements ApiServiceManager.NetCallback<Object> {
    final VideoInteractionHelper owner;
    final JokeArticle video;
    final ImageView dislikeIcon;

    VideoDislikeCallback(VideoInteractionHelper owner, JokeArticle video, ImageView dislikeIcon) {
        this.owner = owner;
        this.video = video;
        this.dislikeIcon = dislikeIcon;
    }

    @Override
    public void onSucceed(Object result) {
        video.disliked = true;
        // Like and dislike are exclusive here: a liked video loses its like and one from
        // likeCount, so liked with 10 likes becomes unliked with 9, and an ArticleFlagEvent with
        // false is posted before the ArticleEvent.
        if (video.liked) {
            video.liked = false;
            video.likeCount--;
            EventBus.getDefault().post(new ArticleFlagEvent(video, false));
        }
        EventBus.getDefault().post(new ArticleEvent(video));
        dislikeIcon.setSelected(video.disliked);
        // The like icon is taken from the owner's player, not held by this callback.
        owner.player.likeIcon.setSelected(video.liked);
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
