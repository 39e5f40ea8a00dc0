/*
 * Handles taps and long presses on a SmallVideoPlayer for its GestureDetector. A single confirmed
 * tap toggles play through clickStartIcon. A long press during playback switches to double speed
 * and shows the speed indicator. A double tap only returns the superclass default.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

class SmallVideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SmallVideoPlayer player;

    SmallVideoGestureListener(SmallVideoPlayer smallVideoPlayer) {
        this.player = smallVideoPlayer;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // No player action on double tap; the superclass result is returned as is.
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Speed is changed only while the state is CURRENT_STATE_PLAYING, so a long press on a
        // paused or buffering video has no effect.
        if (this.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            this.player.setSpeedPlaying(2.0F, true);
            this.player.setViewShowState(this.player.speedFlagLayout, 0);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Confirmed single taps arrive only once a double tap has been ruled out, so a double tap
        // does not also toggle play.
        this.player.clickStartIcon();
        return super.onSingleTapConfirmed(e);
    }
}
