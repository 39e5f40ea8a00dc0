/*
 * Player callbacks for JokeMoreVideoPlayer. Start, preparation, start-icon clicks and leaving
 * fullscreen each hide the bottom bar and duration. Finishing playback on its own dismisses the
 * bottom layout and resets the player state. Resume and stop go straight to GSYSampleCallBack, and
 * most events also write a debug log.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class PlayerEventListener extends GSYSampleCallBack {
    final JokeMoreVideoPlayer player;

    PlayerEventListener(JokeMoreVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        player.hideBottomAndDuration();
        LogUtils.d("JokeMoreVideoPlayeronClickStartIcon====onStartPrepared");
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        player.hideBottomAndDuration();
        LogUtils.d("JokeMoreVideoPlayeronClickStartIcon====onPrepared");

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // The bottom layout is dismissed before resetState runs.
        player.dismissBottomLayout();
        player.resetState();
        LogUtils.d("JokeMoreVideoPlayeronClickStartIcon====onAutoComplete");

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        player.hideBottomAndDuration();
        LogUtils.d("JokeMoreVideoPlayeronClickStartIcon");
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        player.hideBottomAndDuration();
    }

}
