/*
 * Keeps app-wide flags and counters in the default SPUtils store, each under its own string key,
 * and reads them back with a default when nothing has been written. Most members are plain getter
 * and setter pairs, and two methods combine stored values into a decision.
 * shouldShowPermissionGuide only reads, so callers must store the new count and time themselves
 * after showing the guide. shouldShowNotifyPrompt writes its own counter each time it answers
 * true.
 */
package com.melvabex.joke.streamapp;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppPreferences {
    private static final String SPLASH_PRIVACY_GUIDE_KEY = "splash_privacy_guide";

    private static final String CLICK_TIP_AGAIN_KEY = "clickTipAgain";

    /**
     * Returned when no guide time has been stored; shouldShowPermissionGuide compares only the
     * formatted day of this value with today's day.
     */
    private static final long DEFAULT_PERMISSION_GUIDE_TIME = 1560396752000L;
    private static final String FIRST_OPEN_APP_KEY = "firstOpenApp";
    private static final String LAST_PERMISSION_GUIDE_TIME_KEY = "lastShowPermissionGuideTime";
    private static final String COUNT_PERMISSION_GUIDE_KEY = "countPermissionGuide";
    /**
     * shouldShowPermissionGuide returns false once the stored count reaches this value.
     */
    public static final int MAX_PERMISSION_GUIDE_COUNT = 3;

    private static final String SHOW_NOTIFY_COUNT_KEY = "showNotifyCount";
    private static final int DEFAULT_NOTIFY_COUNT = 0;
    /**
     * The notify prompt is offered at most this many times, counted across launches under
     * SHOW_NOTIFY_COUNT_KEY.
     */
    private static final int MAX_NOTIFY_COUNT = 2;

    public static final String SHOW_MY_RED_POINT_KEY = "showMyRedPoint";

    public static final String WEBVIEW_HAS_CRASHED_KEY = "webview_has_crashed";

    public static final String FIRST_REQ_HW_SPLASH_AD_KEY = "first_req_hw_splash_ad";


    public static void setPrivacyGuideShown(boolean shown) {
        SPUtils.getInstance().put(SPLASH_PRIVACY_GUIDE_KEY, shown);
    }

    public static boolean isPrivacyGuideShown() {
        return SPUtils.getInstance().getBoolean(SPLASH_PRIVACY_GUIDE_KEY, false);
    }


    public static void setClickTipAgain(boolean shown) {
        SPUtils.getInstance().put(CLICK_TIP_AGAIN_KEY, shown);
    }

    public static boolean isClickTipAgain() {
        return SPUtils.getInstance().getBoolean(CLICK_TIP_AGAIN_KEY, false);
    }


    public static void setFirstOpenApp(boolean value){
        SPUtils.getInstance().put(FIRST_OPEN_APP_KEY,value);
    }

    public static boolean isFirstOpenApp(){
        // Defaults to true, so a fresh install reads as a first open until setFirstOpenApp(false)
        // is stored.
        return SPUtils.getInstance().getBoolean(FIRST_OPEN_APP_KEY, true);
    }


    public static boolean isFirstReqHwSplashAd() {
        // Defaults to true and can only be turned off, through clearFirstReqHwSplashAd; no method
        // here writes it back to true.
        return SPUtils.getInstance().getBoolean(FIRST_REQ_HW_SPLASH_AD_KEY,true);
    }


    public static boolean isShowMyRedPoint() {
        return SPUtils.getInstance().getBoolean(SHOW_MY_RED_POINT_KEY, false);
    }

    public static long getLastPermissionGuideTime() {
        return SPUtils.getInstance().getLong(LAST_PERMISSION_GUIDE_TIME_KEY, DEFAULT_PERMISSION_GUIDE_TIME);
    }
    public static int getPermissionGuideCount() {
        return SPUtils.getInstance().getInt(COUNT_PERMISSION_GUIDE_KEY, 0);
    }
    /**
     * 判断一天的内容推荐通知引导页是否该显示
     */
    public static boolean shouldShowPermissionGuide() {
        long lastTime = getLastPermissionGuideTime();
        // Days are compared as yyyy-MM-dd strings in the device's default time zone, so two times
        // count as the same day whenever they share a local calendar date, whatever the hour.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String showString = TimeUtils.millis2String(lastTime, dateFormat);
        String nowString = TimeUtils.millis2String(System.currentTimeMillis(), dateFormat);
        // Both conditions must hold. A stored count of 2 with a last showing on an earlier day
        // gives true; a count of 3, or any count with today's date stored, gives false.
        return getPermissionGuideCount() < MAX_PERMISSION_GUIDE_COUNT && !nowString.equals(showString);
    }




    public static void setPermissionGuideCount(int count) {
        SPUtils.getInstance().put(COUNT_PERMISSION_GUIDE_KEY, count);
    }

    public static void setLastPermissionGuideTime(long lastTime) {
        SPUtils.getInstance().put(LAST_PERMISSION_GUIDE_TIME_KEY, lastTime);
    }

    private static int getNotifyCount() {
        return SPUtils.getInstance().getInt(SHOW_NOTIFY_COUNT_KEY, DEFAULT_NOTIFY_COUNT);
    }

    private static void setNotifyCount(int count) {
        SPUtils.getInstance().put(SHOW_NOTIFY_COUNT_KEY, count);
    }

    /**
     * 判断是否应该弹通知引导
     */
    public static boolean shouldShowNotifyPrompt() {
        int notifyCount = getNotifyCount();
        //如果没有通知推送
        //小于最大
        //如果等于默认值0
        if (!MyServiceManager.getInstance().getAllowGoodContentPush() && notifyCount < MAX_NOTIFY_COUNT) {
            if (notifyCount == DEFAULT_NOTIFY_COUNT) {
                setNotifyCount(notifyCount + 1);
                return true;
            } else if (MyServiceManager.getInstance().appNotifyToClose()) {
                setNotifyCount(notifyCount + 1);
                return true;
            }
        }
        return false;
    }

    public static boolean isWebviewHasCrashed() {
        return SPUtils.getInstance().getBoolean(WEBVIEW_HAS_CRASHED_KEY, false);
    }

    public static void clearFirstReqHwSplashAd() {
        SPUtils.getInstance().put(FIRST_REQ_HW_SPLASH_AD_KEY,false);
    }

    public static void enableMyRedPoint() {
        SPUtils.getInstance().put (SHOW_MY_RED_POINT_KEY, true);
    }

    public static void markWebviewCrashed() {
        SPUtils.getInstance().put (WEBVIEW_HAS_CRASHED_KEY, true);
    }
}
