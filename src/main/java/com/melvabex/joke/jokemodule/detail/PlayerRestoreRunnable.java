/*
 * Runs after the container pager returns to page 0, chooses how to bring back the detail player,
 * and then resets the container's player state.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class PlayerRestoreRunnable implements Runnable {
    final ContainerPageChangeListener container;

    PlayerRestoreRunnable(ContainerPageChangeListener containerPageChangeListener) {
        this.container = containerPageChangeListener;
    }

    @Override
    public void run() {
        JokeVideoPlayer normalPlayer = this.container.container.getDetailManager().getNormalPlayer();
        // Without a holder or a normal player, every player is completed instead.
        if (this.container.container.getDetailManager().getHolder() == null || normalPlayer == null) {
            MyVideoManager.completeAll();
        } else if (this.container.container.getDetailManager().getHolder().joke.getArticleId().equals(normalPlayer.article.getArticleId())) {
            this.container.container.getDetailManager().switchToPlayer(this.container.container.getDetailManager().getNormalPlayer());
        } else {
            this.container.container.getDetailManager().restorePlayer(this.container.container.getDetailManager().getNormalPlayer());
        }
        this.container.container.onPlayerReset();
    }
}
