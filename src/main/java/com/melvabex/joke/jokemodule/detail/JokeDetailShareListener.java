/*
 * Connects the share dialog to the detail fragment. It reads favorite state from the article,
 * sends favorite and share outcomes through the fragment's presenter, and turns the video player's
 * auto-next back on when the share window closes.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

import org.greenrobot.eventbus.EventBus;

class JokeDetailShareListener implements ShareDialogListener {
    final JokeDetailFragment fragment;

    JokeDetailShareListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickDownloadVideo(String str) {
        // Before a download, the player is reset through the container fragment when that is the
        // parent, otherwise resources are released on a JokeDetailActivity. The parent check wins
        // when both apply.
        if (this.fragment.getParentFragment() != null && (this.fragment.getParentFragment() instanceof JokeDetailContainerFragment)) {
            ((JokeDetailContainerFragment) this.fragment.getParentFragment()).onPlayerReset();
        } else if (this.fragment.activity != null && (this.fragment.activity instanceof JokeDetailActivity)) {
            ((JokeDetailActivity) this.fragment.activity).releaseResources();
        }
        if (this.fragment.mVideoPlayer != null) {
            // The fragment is then told the player's current height.
            this.fragment.notifyContainerVisibility(this.fragment.mVideoPlayer.getHeight());
        }
    }

    @Override
    public void shareSuccessed() {
        this.fragment.getPresenter().shareArticle(this.fragment.article);
        LogUtils.e("shareSuccess" + this.fragment.article.shareCount);
        // The count is raised locally after the presenter call, for example from 4 to 5, and the
        // article is then broadcast with the new count.
        this.fragment.article.setShareCount(this.fragment.article.shareCount + 1);
        EventBus.getDefault().post(new ArticleEvent(this.fragment.article));
    }

    @Override
    public boolean isFavorite() {
        return this.fragment.article.collected;
    }

    @Override
    public void favorite() {
        // favorite and cancelFavorite both call collectArticle with the same article, so the
        // presenter gets the same call either way.
        this.fragment.getPresenter().collectArticle(this.fragment.article);
    }

    @Override
    public void cancelFavorite() {
        this.fragment.getPresenter().collectArticle(this.fragment.article);
    }

    @Override
    public void onShareWindowDismiss() {
        JokeVideoPlayer jokeVideoPlayer = this.fragment.mVideoPlayer;
        if (jokeVideoPlayer != null) {
            jokeVideoPlayer.getAutoPlayNextView().setAutoNextEnable(true);
        }
        // A fullscreen player, if present, also gets auto-next back and has its UI controls
        // toggled.
        GSYVideoPlayer fullscreenPlayer = MyVideoManager.getFullscreenPlayer(this.fragment.activity);
        if (fullscreenPlayer != null) {
            JokeVideoPlayer jokeVideoPlayer2 = (JokeVideoPlayer) fullscreenPlayer;
            jokeVideoPlayer2.getAutoPlayNextView().setAutoNextEnable(true);
            jokeVideoPlayer2.onClickUiToggle();
        }
    }
}
