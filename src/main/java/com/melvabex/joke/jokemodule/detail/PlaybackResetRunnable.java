/*
 * Delayed step after the video holder animation: resizes for the normal player, leaves the detail
 * page, then clears the animating flag.
 */
package com.melvabex.joke.jokemodule.detail;

class PlaybackResetRunnable implements Runnable
{
    final VideoHolderAnimatorListener listener;

    PlaybackResetRunnable(VideoHolderAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.handlePlayerSize( listener.fragment.getPlayerManager().getNormalPlayer() );
        listener.fragment.exitDetailPage();
        // Cleared last, so readers of the flag such as AnimatingTouchListener keep blocking
        // touches until the exit has been requested.
        listener.fragment.isVideoAnimating = false;
    }
}
