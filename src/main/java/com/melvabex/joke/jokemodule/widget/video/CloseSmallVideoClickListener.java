/*
 * Handles a click on the small floating player's close control by hiding the small window first
 * and then releasing the videos.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

/**
 * 关闭小窗口
 *
 */
class CloseSmallVideoClickListener implements View.OnClickListener {

    final JokeVideoPlayer player;

    CloseSmallVideoClickListener(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void onClick(View v) {
        player.hideSmallVideo();
        player.releaseVideos();
    }
}
