/*
 * Turns touch gestures on the video player into player actions. A double tap calls the player's
 * double-tap handler, and a long press during playback switches to 2x speed with a speed badge and
 * hides the other controls. A confirmed single tap toggles the control UI. Each handler reads or
 * changes player state directly through its fields.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.melvabex.joke.jokemodule.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final JokeVideoPlayer player;

    VideoGestureListener(JokeVideoPlayer jokeVideoPlayer) {
        this.player = jokeVideoPlayer;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        this.player.touchDoubleUp();
        return super.onDoubleTap(motionEvent);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        // Long press acts only in the playing state, and any other state ignores it.
        if (this.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            this.player.setSpeedPlaying(2.0f, true);
            this.player.setViewShowState(this.player.speedFlagLayout, 0);
            LinearLayout speedFlagLayout = this.player.speedFlagLayout;
            // The badge layout may be null, and then the speed change and widget hiding still
            // happen without the animation.
            if (speedFlagLayout != null) {
                ((SVGAImageView) speedFlagLayout.findViewById(R.id.iv_speed_anim)).startAnimation();
            }
            this.player.hideAllWidget();
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // A tap that ends a seek, volume or brightness drag does not toggle the controls.
        if (!this.player.mChangePosition && !this.player.mChangeVolume && !this.player.mBrightness) {
            this.player.onClickUiToggle();
        }
        return super.onSingleTapConfirmed(motionEvent);
    }
}
