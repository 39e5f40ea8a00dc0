/*
 * Animates the player into the fullscreen layout and then schedules the next fullscreen change
 * with a delay argument of 600.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import com.transitionseverywhere.TransitionManager;

class FullscreenEnterRunnable implements Runnable {
    final FullscreenHelper helper;

    FullscreenEnterRunnable(FullscreenHelper fullscreenHelper) {
        this.helper = fullscreenHelper;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The transition runs in sceneRoot when it exists and otherwise in fallbackRoot, so the
        // layout change is still animated.
        if (this.helper.sceneRoot != null) {
            TransitionManager.beginDelayedTransition(this.helper.sceneRoot);
        } else {
            TransitionManager.beginDelayedTransition(this.helper.fallbackRoot);
        }
        FullscreenHelper fullscreenHelper = this.helper;
        fullscreenHelper.applyFullscreenLayout(fullscreenHelper.videoPlayer);
        this.helper.scheduleFullscreenChange(600);
    }
}
