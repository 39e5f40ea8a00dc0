package com.melvabex.joke.jokemodule.widget.video.resize;

import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.melvabex.joke.baselibrary.utils.ActivityUtils;

/**
 * Sizing rules that compare the video's aspect ratio with 16:9 and measure against the device's
 * short and long sides.
 */
public class VideoLayoutUtils {

    /**
     * 视频百分比小于80作缩放
     */
    public static final int FULL_SCREEN_PERCENT_THRESHOLD = 80;

    /**
     * 设备是否存在下方导航栏
     */
    public static boolean navigationBarAtBottom;

    /**
     * 计算视频最终高度
     *
     * @param activity 上下文
     * @param width  视频宽
     * @param height 视频高
     * @return 视频最终高度
     */
    public static int calcFinalHeight(Activity activity, int width, int height) {
        int heightPercent = calcHeightPercent(width, height);
        // With a short side of 1080 and a long side of 2340, a 720x1280 video reaches 1920, which
        // is 82%, so it gets the max height. A 1080x1080 video is only 46%.
        if (isNarrowerThan16By9(width, height)) {
            if (heightPercent < FULL_SCREEN_PERCENT_THRESHOLD) {
                return calcHeightByShortSide(width, height);
            } else {
                return getMaxVideoHeight(activity);
            }
        } else {
            // Videos of 16:9 or wider use their minimum height.
            return getMinHeight(width, height);
        }
    }

    /**
     * 计算视频最小高度
     *
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     * @return 视频最小高度
     */
    public static int getMinHeight(int videoWidth, int videoHeight) {
        if (isNarrowerThan16By9(videoWidth, videoHeight)) {
            // Narrow videos get at least a 16:9 box of the short side. A short side of 1080 gives
            // 607.
            return getShortSide() * 9 / 16;
        } else {
            //最小为原始比例计算结果与设备短边*5/16的较大值
            return Math.max(getShortSide() * 5 / 16, calcHeightByShortSide(videoWidth, videoHeight));
        }
    }

    /**
     * 获取设备的长边
     *
     * @return 设备长边
     */
    public static int getLongSide() {
        int deviceWidth = ScreenUtils.getScreenWidth();
        int deviceHeight = ScreenUtils.getScreenHeight();
        return deviceWidth < deviceHeight ? deviceHeight : deviceWidth;
    }

    /**
     * 获取设备的短边
     *
     * @return 设备短边
     */
    public static int getShortSide() {
        int deviceWidth = ScreenUtils.getScreenWidth();
        int deviceHeight = ScreenUtils.getScreenHeight();
        return deviceWidth >= deviceHeight ? deviceHeight : deviceWidth;
    }

    /**
     * 以设备长边为高度，按原始比例计算视频宽度
     *
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     * @return 视频宽度，视频高无效时为原始宽度
     */
    public static int calcWidthByLongSide(int videoWidth, int videoHeight) {
        int longWidth = getLongSide();
        return videoHeight > 0 ? videoWidth * longWidth / videoHeight : videoWidth;

    }


    /**
     * 获取原始比例尺寸
     *
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     * @return 固定宽度的视频高度，视频宽无效时为原始高度
     */
    public static int calcHeightByShortSide(int videoWidth, int videoHeight) {
        int videoShortWidth = getShortSide();
        return videoWidth > 0 ? videoHeight * videoShortWidth / videoWidth : videoHeight;
    }

    /**
     * 计算视频占屏幕百分比
     *
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     * @return 视频占屏幕百分比
     */
    public static int calcHeightPercent(int videoWidth, int videoHeight) {
        int longWidth = getLongSide();
        // An integer percent of the long side, truncated.
        return calcHeightByShortSide(videoWidth, videoHeight) * 100 / longWidth;
    }

    //设备长边减去状态栏高度
    @Deprecated
    public static int getHeightWithoutStatusBar(Activity activity) {
        int longWidth = getLongSide();
        int offset = 0;
        // On API 28 and later the status bar is always subtracted. Before that, a notch on devices
        // where RomUtils.isOppo() holds keeps the full long side.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            offset = ActivityUtils.getStatusBarHeight(Utils.getApp());
        } else if (RomUtils.isOppo() && ActivityUtils.hasNotch(activity)) {
            return longWidth;
        } else {
            offset = ActivityUtils.getStatusBarHeight(Utils.getApp());
        }
        return longWidth - offset;
    }

    public static int getMaxVideoHeight(Activity activity) {
        int longWidth = getLongSide();
        // Starts from the long side, subtracts BarUtils.getStatusBarHeight() while the status bar is visible and BarUtils.getNavBarHeight()
        // when navigationBarAtBottom is set.
        if (ActivityUtils.isStatusBarVisible(activity)) {
            longWidth -= BarUtils.getStatusBarHeight();
        }
        if (navigationBarAtBottom) {
            longWidth -= BarUtils.getNavBarHeight();
        }
        return longWidth;
    }

    public static boolean isNarrowerThan16By9(int videoWidth, int videoHeight) {
        // Uses float division, so an exact 16:9 returns false. A videoHeight of 0 gives infinity
        // or NaN, and both compare false.
        return videoWidth * 1f / videoHeight < 16f / 9f;
    }


}
