/*
 * Forwards a share click from the comment video player to its shareClickListener; when that field
 * is null the click does nothing.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

class CommentVideoShareListener implements View.OnClickListener {
    final CommentVideoPlayer player;

    CommentVideoShareListener(CommentVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (player.shareClickListener != null) {
            player.shareClickListener.setShareViewClickListener();
        }
    }
}
