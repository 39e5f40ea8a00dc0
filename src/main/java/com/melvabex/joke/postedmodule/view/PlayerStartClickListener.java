/*
 * Click listener for a FileVideoPlayer's start image that hands each click on to the player's
 * clickStartIcon, which handles starting or pausing playback.
 */
package com.melvabex.joke.postedmodule.view;

import android.view.View;

 class PlayerStartClickListener implements View.OnClickListener {
    final FileVideoPlayer player;

    PlayerStartClickListener(FileVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.mStartImage.setSelected(player.mStartImage.isSelected());
        player.clickStartIcon();
    }
}
