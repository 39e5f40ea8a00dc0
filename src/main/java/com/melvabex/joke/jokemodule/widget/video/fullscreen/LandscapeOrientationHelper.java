/*
 * Extends the GSY player's OrientationUtils with a one-way switch that forces reverse landscape
 * only while the inherited landscape flag is 0. After rotating, it swaps the fullscreen button to
 * the shrink icon and updates the inherited flags.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

//未处于横屏时，强制从竖屏切换为反向横屏
public class LandscapeOrientationHelper extends OrientationUtils {

    protected GSYBaseVideoPlayer gsyVideoPlayer;
    protected Activity activity;

    public LandscapeOrientationHelper(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        super(activity, gsyVideoPlayer);
        this.gsyVideoPlayer = gsyVideoPlayer;
        this.activity = activity;
    }


    public void switchToLandscape(boolean actionBar) {
        // Any nonzero flag means the switch already ran, so repeat calls change nothing until the
        // flag returns to 0.
        if (getIsLand() != 0) {
            return;
        }

        setScreenType(8);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

        // The player may have no fullscreen button, so the icon swap is skipped in that case.
        if (gsyVideoPlayer.getFullscreenButton() != null) {
            gsyVideoPlayer.getFullscreenButton().setImageResource(gsyVideoPlayer.getShrinkImageRes());
        }

        //标记为横屏，并清除点击横屏的标记
        setIsLand(1);
        setClickLand(false);
    }

}
