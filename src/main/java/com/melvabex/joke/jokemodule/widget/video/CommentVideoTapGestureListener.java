/*
 * Gesture listener for the comment video player: double taps go to touchDoubleUp, confirmed single
 * taps toggle the control UI, and long presses do nothing.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.GestureDetector;
import android.view.MotionEvent;

class CommentVideoTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CommentVideoPlayer player;

    CommentVideoTapGestureListener(CommentVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        player.touchDoubleUp();
        return super.onDoubleTap(event);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // A single tap toggles the UI only when none of the position, volume or brightness change
        // flags is set on the player.
        if (!player.mChangePosition && !player.mChangeVolume && !player.mBrightness) {
            player.onClickUiToggle();
        }
        return super.onSingleTapConfirmed(event);
    }

    /**
     * Empty override, so a long press triggers no action.
     */
    @Override
    public void onLongPress(MotionEvent event) {
    }
}
