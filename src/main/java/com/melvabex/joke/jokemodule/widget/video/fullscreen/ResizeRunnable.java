/*
 * Animates the player back to its portrait position and size, read from the helper's
 * portraitMargins (left, top) and portraitSize (width, height) arrays. It then posts
 * applyPostLayout 400 ms later, after the transition has had time to run.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.transitionseverywhere.TransitionManager;

class ResizeRunnable implements Runnable {
    final FullscreenHelper helper;
    final GSYVideoPlayer player;

    ResizeRunnable(FullscreenHelper fullscreenHelper, GSYVideoPlayer gSYVideoPlayer) {
        this.helper = fullscreenHelper;
        this.player = gSYVideoPlayer;
    }

    @Override // java.lang.Runnable
    public void run() {
        TransitionManager.beginDelayedTransition(this.helper.sceneRoot);
        // The cast requires the player's parent to be a FrameLayout, and other layout params would
        // throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.player.getLayoutParams();
        layoutParams.setMargins(this.helper.portraitMargins[0], this.helper.portraitMargins[1], 0, 0);
        layoutParams.width = this.helper.portraitSize[0];
        layoutParams.height = this.helper.portraitSize[1];
        // Gravity 0 clears any centering, so the left and top margins alone place the view.
        layoutParams.gravity = 0;
        this.player.setLayoutParams(layoutParams);
        this.helper.handler.postDelayed(new PostLayoutRunnable(this), 400L);
    }
}
