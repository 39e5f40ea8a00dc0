/*
 * Runs after a delay once a landscape follow is clicked: it restarts the player's control-hiding
 * timer, then asks the user service to follow the author, with results going to
 * AttentionResultCallback.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class AttentionFollowRunnable implements Runnable {
    final VideoLandAttentionClickListener parent;

    AttentionFollowRunnable(VideoLandAttentionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        JokeVideoPlayer player = parent.player;
        // The player field can be null, so the timer is only restarted when a player is present.
        if (player != null) {
            player.startDismissControlViewTimer();
        }
        UserServiceManager.getInstance().attentionUser(parent.author.getUserId(), new AttentionResultCallback(this));
    }
}
