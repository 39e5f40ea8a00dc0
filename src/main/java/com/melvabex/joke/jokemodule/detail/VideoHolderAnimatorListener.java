/*
 * Listener for the video holder's animation in which only the end callback does work. At the end
 * it detaches itself from the holder's animator, resets the player's merge-auto-play and dragging
 * flags, and posts PlaybackResetRunnable 50 ms later to resize the player and leave the page.
 */
package com.melvabex.joke.jokemodule.detail;

import android.animation.Animator;

class VideoHolderAnimatorListener implements Animator.AnimatorListener
{
    final JokeDetailFragment fragment;

    VideoHolderAnimatorListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view's property animator is reused, so without this line later animations of the
        // holder would call this listener again.
        fragment.mFlVideoHolder.animate().setListener(null);
        // Posted on the player view; by the time the task runs, the two flag resets below have
        // already happened.
        fragment.mVideoPlayer.postDelayed(new PlaybackResetRunnable(this), 50);
        fragment.mVideoPlayer.mergeAutoPlay = false;
        fragment.mVideoPlayer.setIsDraging(false);
    }

    /**
     * Left empty; Android still calls onAnimationEnd after a cancel, so the reset and exit run
     * either way.
     */
    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
