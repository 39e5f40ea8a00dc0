/*
 * Deferred task that starts video playback, refreshes the fragment's container and registers the
 * player as the normal player.
 */
package com.melvabex.joke.jokemodule.detail;

class AutoPlayRunnable implements Runnable
{
    final JokeDetailFragment fragment;

    AutoPlayRunnable(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The task does nothing when the fragment is hidden, so a delayed start cannot begin
        // playback off screen.
        if (fragment.isHidden) {
            return;
        }
        fragment.mVideoPlayer.startPlayLogic();
        fragment.notifyContainerUpdate();
        fragment.getPlayerManager().bindNormalPlayer(fragment.mVideoPlayer);
    }
}
