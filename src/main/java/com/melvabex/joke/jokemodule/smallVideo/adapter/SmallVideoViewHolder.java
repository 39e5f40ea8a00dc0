/*
 * Shows one video row and acts as the SmallVideoIAutoPlayer that the autoplay logic drives. bind
 * stores the position and article and prepares the player without starting it: it sizes the player
 * from the video's width and height, tags it with the mp4 URL and loads the video. autoPlay then
 * starts playback, while autoStop and release halt it in different ways. updateActions and
 * updateAuthor refresh counts and follow state on a visible row without reloading the video.
 */
package com.melvabex.joke.jokemodule.smallVideo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.autoplay.SmallVideoIAutoPlayer;
import com.melvabex.joke.jokemodule.smallVideo.view.BottomViewSmallVideo;
import com.melvabex.joke.jokemodule.widget.video.SmallVideoPlayer;

public class SmallVideoViewHolder extends RecyclerView.ViewHolder implements SmallVideoIAutoPlayer {


    @BindView(R2.id.smallVideoPlayer)
    SmallVideoPlayer smallVideoPlayer;

    public int position;
    public JokeArticle item;

    public SmallVideoViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void playVideo(int position, JokeArticle item) {
        MediaResource.VideoItem video = item.getResource().getVideo();

        // A recycled holder may still have the previous article's video loaded, so the player is
        // released before being set up for the new one.
        if (smallVideoPlayer.videoBean != null) {
            smallVideoPlayer.release();
        }

        smallVideoPlayer.adjustVideoSize(video.getW(), video.getH());
        smallVideoPlayer.setPlayTag(video.getUrls().getMp4());
        smallVideoPlayer.setPlayPosition(position);
        //保存历史
        smallVideoPlayer.setCanSaveHistory(true);
        smallVideoPlayer.hideCompleteView();
        smallVideoPlayer.setRepeatPlay(false);
        smallVideoPlayer.loadVideoBean(video, item);
    }


    public void bind(int position, JokeArticle item) {
        this.item = item;
        this.position = position;
        playVideo(position, item);

    }

    @Override
    public void autoPlay() {
        // A player that is already playing is not restarted; only resetPlaybackCache is called.
        // Otherwise the article is reported through EventReporter.reportEvent250 before playback
        // starts.
        if (!smallVideoPlayer.isInPlayingState()) {
            LogUtils.d("调用 startPlayLogic::" + smallVideoPlayer.getCurrentMediaUrl());
            EventReporter.reportEvent250(item);
            smallVideoPlayer.startPlayLogic();
        } else {
            smallVideoPlayer.resetPlaybackCache();
        }
    }

    @Override
    public void autoStop() {
        // Stops only while playing, and only when ActivityUtils.getTopActivity() returns non-null; otherwise this does
        // nothing.
        if (smallVideoPlayer.isInPlayingState() && ActivityUtils.getTopActivity() != null) {
            smallVideoPlayer.release();
            smallVideoPlayer.clearKeepScreenOn();
        }
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public View getPlayerView() {
        return smallVideoPlayer;
    }

    @Override
    public void hideBottomProgress() {
        smallVideoPlayer.clearKeepScreenOn();
    }

    @Override
    public void release() {
        try {
            LogUtils.d("调用 startPlayLogic::" + smallVideoPlayer.getCurrentMediaUrl());
            if (smallVideoPlayer.isInPlayingState()) {
                // While playing, the manager's current listener is told the video completed, then
                // detached, and the manager is paused. That listener therefore receives no further
                // callbacks from this playback.
                GSYVideoViewBridge gsyVideoManager = smallVideoPlayer.getGSYVideoManager();
                if (gsyVideoManager.listener() != null) {
                    gsyVideoManager.listener().onCompletion();
                }
                gsyVideoManager.setListener(null);
                gsyVideoManager.pause();
            } else if (smallVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                smallVideoPlayer.onVideoReset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean forceAutoPlay() {
        // Both autoplay flags are fixed at true, so this row always qualifies for autoplay.
        return true;
    }

    @Override
    public boolean canAutoPlay() {
        return true;
    }


    public void updateActions(JokeArticle newItem) {
        // The article is updated field by field rather than replaced, so item stays the same
        // object that bind handed to the player, while the bottom view redraws from newItem.
        item.setLiked(newItem.liked);
        item.setDisliked(newItem.disliked);
        item.setCollected(newItem.collected);
        item.setLikeCount(newItem.likeCount);
        item.setCommentCount(newItem.getCommentCount());
        item.setShareCount(newItem.getShareCount());
        smallVideoPlayer.getmBottomView().setActionData(newItem);
    }

    public void updateAuthor(UserInfo author) {
        smallVideoPlayer.getmAuthorView().updateFollowStatus(author.getFollowStatus());
    }

    public BottomViewSmallVideo getBottomView() {
        return smallVideoPlayer.getmBottomView();
    }
}
