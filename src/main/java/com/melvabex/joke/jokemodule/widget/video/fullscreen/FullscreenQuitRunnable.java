/*
 * Leaves fullscreen by clearing the fullscreen flag and restoring saved state, then detaching the
 * player from whatever parent holds it. It reattaches the player to its original container with
 * the saved layout params and resets the fullscreen and back buttons. Last it notifies the quit
 * callback and brings back the navigation keys and the action or status bar.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

class FullscreenQuitRunnable implements Runnable {
    final FullscreenHelper helper;

    FullscreenQuitRunnable(FullscreenHelper fullscreenHelper) {
        this.helper = fullscreenHelper;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.helper.isFullscreen = false;
        this.helper.restoreState();
        if (this.helper.sceneRoot != null) {
            this.helper.sceneRoot.removeAllViews();
        }
        // The player must leave its current parent first, because Android refuses to add a view
        // that already has a parent.
        if (this.helper.videoPlayer.getParent() != null) {
            ((ViewGroup) this.helper.videoPlayer.getParent()).removeView(this.helper.videoPlayer);
        }
        // Orientation handling is switched off once the player is back in its page container.
        this.helper.orientationUtils.setEnable(false);
        this.helper.videoPlayer.setIfCurrentIsFullscreen(false);
        if (this.helper.sceneRoot != null) {
            // 0 is fully transparent, clearing the black backdrop that the landscape step paints.
            this.helper.sceneRoot.setBackgroundColor(0);
        }
        this.helper.parentContainer.addView(this.helper.videoPlayer, this.helper.parentLayoutParams);
        this.helper.videoPlayer.getFullscreenButton().setImageResource(this.helper.videoPlayer.getEnlargeImageRes());
        // 8 is View.GONE, so the back button is hidden outside fullscreen.
        this.helper.videoPlayer.getBackButton().setVisibility(8);
        this.helper.videoPlayer.setIfCurrentIsFullscreen(false);
        if (this.helper.videoOptions.getVideoAllCallBack() != null) {
            Debuger.printfLog("onQuitFullscreen");
            this.helper.videoOptions.getVideoAllCallBack().onQuitFullscreen(this.helper.videoOptions.getUrl(), this.helper.videoOptions.getVideoTitle(), this.helper.videoPlayer);
        }
        // Nav keys are shown again only when the options hid them, using the flags kept in
        // navKeyFlags.
        if (this.helper.videoOptions.isHideKey()) {
            CommonUtil.showNavKey(this.helper.activity, this.helper.navKeyFlags);
        }
        CommonUtil.showSupportActionBar(this.helper.activity, this.helper.videoOptions.isHideActionBar(), this.helper.videoOptions.isHideStatusBar());
    }
}
