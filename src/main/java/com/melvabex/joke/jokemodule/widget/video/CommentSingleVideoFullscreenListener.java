/*
 * On click, switches the single-video player into window fullscreen using the player's own
 * context, with both boolean flags passed as true.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

class CommentSingleVideoFullscreenListener implements View.OnClickListener {
    final CommentSingleVideoPlayer player;

    CommentSingleVideoFullscreenListener(CommentSingleVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        player.startWindowFullscreen(player.getContext(), true, true);
    }
}
