// Stand-in for GSYVideoPlayer's OrientationUtils: the library is not on Maven Central. Turns the
// activity to landscape or portrait for the full-screen player, on click and, while enabled, with
// the device's rotation.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private final OrientationEventListener orientationListener;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int isLand;
    private boolean click;
    private boolean clickLand;
    private boolean rotateWithSystem = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        orientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onRotation(rotation);
            }
        };
        orientationListener.enable();
    }

    private void onRotation(int rotation) {
        boolean autoRotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        if ((!autoRotate && rotateWithSystem) || rotation < 0 || videoPlayer.isVerticalFullByVideoSize()) return;
        if (rotation <= 30 || rotation >= 330) {
            if (click) {
                if (isLand > 0 && !clickLand) return;
                click = false;
                isLand = 0;
            } else if (isLand > 0) {
                turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
            }
        } else if (rotation >= 230 && rotation <= 310) {
            if (click) {
                if (isLand != 1 && !clickLand) return;
                click = false;
            }
            if (isLand != 1) turn(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
        } else if (rotation > 30 && rotation < 95) {
            if (click) {
                if (isLand != 2 && !clickLand) return;
                click = false;
            }
            if (isLand != 2) turn(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, 2);
        }
    }

    private void turn(int orientation, int land) {
        screenType = orientation;
        activity.setRequestedOrientation(orientation);
        if (videoPlayer.getFullscreenButton() != null) {
            videoPlayer.getFullscreenButton().setImageResource(land > 0 || videoPlayer.isIfCurrentIsFullscreen()
                    ? videoPlayer.getShrinkImageRes() : videoPlayer.getEnlargeImageRes());
        }
        isLand = land;
    }

    /** The full-screen button was pressed: landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        if (isLand == 0 && videoPlayer.isVerticalFullByVideoSize()) return;
        click = true;
        if (isLand == 0) {
            turn(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
            clickLand = false;
        } else {
            turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
        }
    }

    /** Back to portrait; returns how long (ms) the turn should be given before the layout changes. */
    public int backToProtVideo() {
        if (isLand <= 0) return 0;
        click = true;
        turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
        if (videoPlayer.getFullscreenButton() != null) videoPlayer.getFullscreenButton().setImageResource(videoPlayer.getEnlargeImageRes());
        return 500;
    }

    public void setEnable(boolean enable) {
        if (enable) orientationListener.enable();
        else orientationListener.disable();
    }

    public void releaseListener() {
        orientationListener.disable();
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
    }

    public int getIsLand() {
        return isLand;
    }

    public void setIsLand(int isLand) {
        this.isLand = isLand;
    }

    public void setClickLand(boolean clickLand) {
        this.clickLand = clickLand;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }
}
