/*
 * Back button handler for the single-video player: in fullscreen it leaves fullscreen, otherwise
 * it finishes the hosting activity.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.app.Activity;
import android.view.View;

class CommentSingleVideoBackListener implements View.OnClickListener {
    final CommentSingleVideoPlayer player;

    CommentSingleVideoBackListener(CommentSingleVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // The cast in the else branch requires the player's context to be an Activity.
        if (player.mIfCurrentIsFullscreen) {
            player.clearFullscreenLayout();
        } else {
            ((Activity) player.getContext()).finish();
        }
    }
}
