/*
 * Finishes showing the full-screen player by settling screen orientation first and then making the
 * player view and its container visible. It reads and clears the player's autoFullReverse flag, so
 * a forced landscape switch happens once per setting of that flag.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.fullscreen.LandscapeOrientationHelper;

class FullVideoShowRunnable implements Runnable {
    final JokeVideoPlayer player;
    final boolean verticalFull;
    final boolean clickTriggered;
    final GSYBaseVideoPlayer basePlayer;
    final FrameLayout container;

    FullVideoShowRunnable(JokeVideoPlayer jokeVideoPlayer, boolean z, boolean z2, GSYBaseVideoPlayer gSYBaseVideoPlayer, FrameLayout frameLayout) {
        this.player = jokeVideoPlayer;
        this.verticalFull = z;
        this.clickTriggered = z2;
        this.basePlayer = gSYBaseVideoPlayer;
        this.container = frameLayout;
    }

    @Override // java.lang.Runnable
    public void run() {
        Debuger.printfLog("GSYVideoBase resolveFullVideoShow isVerticalFullByVideoSize " + this.verticalFull);
        // A pending reverse request wins over the click branch, and resetting the flag sends later
        // runs to the click-driven path.
        if (this.player.autoFullReverse && (this.player.mOrientationUtils instanceof LandscapeOrientationHelper)) {
            ((LandscapeOrientationHelper) this.player.mOrientationUtils).switchToLandscape(true);
            this.player.autoFullReverse = false;
        } else if (!this.verticalFull && this.clickTriggered && this.player.mOrientationUtils.getIsLand() != 1) {
            this.player.mOrientationUtils.resolveByClick();
        }
        // Visibility is set after the orientation step, whichever branch ran or if neither did.
        this.basePlayer.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.VISIBLE);
    }
}
