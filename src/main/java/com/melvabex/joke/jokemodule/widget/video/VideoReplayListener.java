/*
 * Replay handler for the horizontal recommend view that restarts playback through the start icon
 * and then binds the landscape UI again.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.jokemodule.widget.horizontalrecommend.HorizontalRecommendView;

class VideoReplayListener implements HorizontalRecommendView.ReplayOnCLickLinstener {
    final JokeVideoPlayer player;

    VideoReplayListener(JokeVideoPlayer jokeVideoPlayer) {
        this.player = jokeVideoPlayer;
    }

    @Override // com.melvabex.joke.jokemodule.widget.horizontalrecommend.HorizontalRecommendView.ReplayOnCLickLinstener
    public void clickReplay() {
        this.player.clickStartIcon();
        this.player.bindLandscapeUi();
    }
}
