/*
 * Turns device rotation into fullscreen video changes for the detail fragment. With system
 * auto-rotate on and a measured video article, a turn to 90 or 270 degrees enters window
 * fullscreen on the player, and a turn to 0 leaves it. If a fullscreen player already exists, its
 * state is first copied back to the manager's last listener before fullscreen starts again.
 * Rotation is handled only while getUserVisibleHint is true and isHiddenRecursive is false.
 */
package com.melvabex.joke.jokemodule.detail;

import android.app.Dialog;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.luojilab.component.componentlib.router.Router;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.jokemodule.baselist.ScreenOrientationListener;
import com.melvabex.joke.jokemodule.baselist.autoplay.BaseAutoPlayHelper;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class FullscreenOrientationListener extends ScreenOrientationListener {
    final JokeDetailFragment fragment;

    FullscreenOrientationListener(JokeDetailFragment jokeDetailFragment, Context context) {
        super(context);
        this.fragment = jokeDetailFragment;
    }

    @Override
    public void onRotationChanged(int i) {
        int i2;
        // Only react when the system auto-rotate setting is on
        try {
            i2 = Settings.System.getInt(this.fragment.activity.getContentResolver(), "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting counts as auto-rotate being off.
            i2 = 0;
        }
        if (i2 == 0) {
            return;
        }
        // z is true only for 90 degrees and later decides whether fullscreen is entered reversed.
        boolean z = i == 90;
        // Rotations are ignored during exit, during a video animation or while the player reports
        // dragging.
        if (this.fragment.isExiting || this.fragment.isVideoAnimating) {
            return;
        }
        if (this.fragment.mVideoPlayer != null && this.fragment.mVideoPlayer.isDragging()) {
            return;
        }
        if (!this.fragment.isVideoArticle || this.fragment.contentHeight == 0) {
            return;
        }
        if (i == 90 || i == 270) {
            ViewGroup viewGroup = (ViewGroup) CommonUtil.scanForActivity(this.fragment.activity).findViewById(android.R.id.content);
            JokeVideoPlayer jokeVideoPlayer = null;
            View findViewById = viewGroup.findViewById(MyVideoManager.FULL_VIEW_ID);
            if (findViewById != null) {
                JokeVideoPlayer jokeVideoPlayer2 = (JokeVideoPlayer) findViewById;
                // Returns when (requested orientation == 8) equals z: for example orientation 8
                // with a 90 degree turn, or any other orientation with a 270 degree turn.
                if ((this.fragment.activity.getRequestedOrientation() == 8) == z) {
                    return;
                }
                // Otherwise the fullscreen player's state is copied onto the current manager's
                // last listener, which is marked as not fullscreen so it can be taken fullscreen
                // again.
                JokeVideoPlayer jokeVideoPlayer3 = (JokeVideoPlayer) MyVideoManager.getCurrentManager().lastListener();
                if (jokeVideoPlayer3 == null) {
                    return;
                }
                jokeVideoPlayer3.setIfCurrentIsFullscreen(false);
                jokeVideoPlayer3.copyFromPlayer(jokeVideoPlayer2);
                jokeVideoPlayer = jokeVideoPlayer3;
            }
            // With no fullscreen view present, the fragment's inline player is used.
            if (jokeVideoPlayer == null) {
                jokeVideoPlayer = this.fragment.mVideoPlayer;
            }
            // When isLandscapeVideoPlaying accepts the player, any open share, speed, comment,
            // reply and merge-list overlays are dismissed before fullscreen starts.
            if (BaseAutoPlayHelper.isLandscapeVideoPlaying(jokeVideoPlayer)) {
                ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
                if (shareService != null) {
                    shareService.dismissShareDialog();
                }
                if (this.fragment.mVideoPlayer != null) {
                    Dialog playerDialog = this.fragment.mVideoPlayer.speedDialog;
                    if (playerDialog != null) {
                        playerDialog.dismiss();
                    }
                }
                if (this.fragment.commentDialog != null) {
                    this.fragment.commentDialog.dismiss();
                }
                if (this.fragment.replyDialog != null) {
                    this.fragment.replyDialog.dismiss();
                }
                if (this.fragment.mergeListView != null) {
                    this.fragment.mergeListView.dismiss();
                }
                // The reverse flag is true for a 90 degree turn and false for 270.
                jokeVideoPlayer.setAutoFullScreenReverse(z);
                jokeVideoPlayer.startWindowFullscreen(this.fragment.activity, false, true);
            }
        } else if (i == 0) {
            // A turn back to 0 leaves fullscreen, and other angles such as 180 do nothing.
            MyVideoManager.backFromFullscreen(this.fragment.activity);
        }
    }

    @Override
    public boolean isRotationAllowed() {
        return this.fragment.getUserVisibleHint() && !this.fragment.isHiddenRecursive();
    }
}
