/*
 * Handles taps and long presses on a CommentSingleVideoPlayer for its GestureDetector. It reads
 * and changes the player's own state and views. A long press during playback switches to double
 * speed. A single tap toggles the controls unless a drag gesture is in progress.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

class CommentVideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CommentSingleVideoPlayer player;

    CommentVideoGestureListener(CommentSingleVideoPlayer commentSingleVideoPlayer) {
        this.player = commentSingleVideoPlayer;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // touchDoubleUp runs first; the default result from the superclass is then returned
        // unchanged.
        this.player.touchDoubleUp();
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Double speed is applied only while the player reports CURRENT_STATE_PLAYING; in any
        // other state a long press does nothing.
        if(this.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            this.player.setSpeedPlaying(2.0F, true);
            // Zero is View.VISIBLE, so the speed indicator layout is shown.
            this.player.setViewShowState(this.player.speedFlagLayout, 0);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The UI toggle is skipped while a seek, volume or brightness drag is active, so releasing
        // such a drag does not also flip the controls.
        if(!this.player.mChangePosition && !this.player.mChangeVolume && !this.player.mBrightness) {
            this.player.onClickUiToggle();
        }
        return super.onSingleTapConfirmed(e);
    }
}
