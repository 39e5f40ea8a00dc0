/*
 * Static helpers that scale a video to the full screen width and then limit its height by an
 * available screen height. That height is the screen height minus two fixed dp amounts, and minus
 * the navigation bar height when the static flag set through setHasNavigationBarAtBottom is true.
 * The flag starts false.
 */
package com.melvabex.joke.jokemodule.widget.video.resize;

import android.app.Activity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Static sizing based on ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() and the shared bottom navigation bar flag.
 */
public class VideoSizeCalculator {
    //视频百分比小于80作缩放
    public static final int FULL_SCREEN_PERCENT_THRESHOLD = 80;
    private static boolean hasNavigationBarAtBottom;

    /**
     * 根据视频实际尺寸,以及设备类型,计算出视频高度是否允许填充满，不是则按比例缩放高度
     *
     * @param videoWidth  视频实际宽度
     * @param videoHeight 视频实际高度
     */
    public static int calcVideoHeight(Activity context, int videoWidth, int videoHeight) {

        int height = getAvailableScreenHeight(context);
        // 执行到这里 高度由宽度按视频比例和屏幕宽度计算
        videoHeight = calcHeightByWidth(context, videoWidth, videoHeight);
        // 超出可用高度1.2倍时填充满屏幕高度，否则按视频比例缩放
        if (videoHeight >= height && videoHeight >= (int) (height * 1.2)) {
            // Capping happens only at 1.2 times the available height. With 2000 available, 2200 is
            // kept and 2500 becomes 2000.
            videoHeight = height;
        }
        return videoHeight;
    }

    @Deprecated
    public static int calcHeightForFillScreen(Activity activity, int videoWidth, int videoHeight) {

        int height = getAvailableScreenHeight(activity);
        videoHeight = calcHeightByWidth(activity, videoWidth, videoHeight);

        int percent = calcPercent(videoHeight, height);

        // Snaps to the available height when the scaled height is 80 to 100 percent of it. With
        // 2000 available, 1700 (85) becomes 2000 and 2100 (105) is kept.
        if (percent >= 80 && percent <= 100) {
            LogUtils.d("填满屏幕");
            videoHeight = height;
        } else {
            LogUtils.d("不能填满屏幕");
        }
        return videoHeight;
    }


    /**
     * @param videoWidth  视频实际宽度
     * @param videoHeight 视频实际高度
     */
    public static int calcVideoWidth(Activity context, int videoWidth, int videoHeight) {

        int calcVideoHeight = calcVideoHeight(context, videoWidth, videoHeight);
        // Keeps the aspect ratio. A 720x2000 video on a 1080-wide screen scales to 3000, is capped
        // to 2000 when 2000 is available, and gets a width of 2000 / 2000 * 720 = 720.
        return (int) (calcVideoHeight * 1f / videoHeight * videoWidth);
    }


    private static int calcHeightByWidth(Activity context, int videoWidth, int videoHeight) {
        int width = ScreenUtils.getScreenWidth();
        // The height the video takes when its width fills ScreenUtils.getScreenWidth(). A 720x1280 video at a width of
        // 1080 gives 1920.
        return (int) (width * 1f / videoWidth * videoHeight);
    }


    public static int getAvailableScreenHeight(Activity context) {
        int height = ScreenUtils.getScreenHeight();
        height -= SizeUtils.dp2px(47.0F);
        height -= SizeUtils.dp2px(11.0F);
        if (hasNavigationBarAtBottom) {
            //导航栏高度
            LogUtils.d("导航栏在底部");
            height -= ImmersionBar.getNavigationBarHeight(context);
        }
        return height;
    }

    public static void setHasNavigationBarAtBottom(boolean hasNavigationBarAtBottom) {
        VideoSizeCalculator.hasNavigationBarAtBottom = hasNavigationBarAtBottom;
    }

    private static int calcPercent(int num, int total) {
        // The cast truncates toward zero, so 1999 of 2000 gives 99.
        return (int) (num * 1f / total * 100);
    }

}
