/*
 * Deferred task that toggles the collect state of the player's current article and icon, reaching
 * the player through the control click listener it was built with.
 */
package com.melvabex.joke.jokemodule.widget.video;

class VideoStateRunnable implements Runnable {
    final JokeVideoControlClickListener holder;

    VideoStateRunnable(JokeVideoControlClickListener jokeVideoControlClickListener) {
        this.holder = jokeVideoControlClickListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.holder.player.playerHelper.toggleCollect(this.holder.player.article, this.holder.player.collectIcon);
    }
}
