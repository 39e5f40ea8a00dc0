/*
 * Wraps the SPUtils key-value store with typed getters and setters for playback, push
 * notifications, the game center, scratch tickets and the update prompt. Several getters take
 * their default from ConfigRouter's remote config until the user stores a value. The notification
 * getters return false whenever system notifications are off. shouldShowUpdateToday keeps a
 * serialized VersionInfo to limit the update dialog to once per version per day, and
 * takeAppNotifyToClose reads and clears its flag.
 */
package com.melvabex.joke.mymodule;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.utils.DateFormatUtils;
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;

public class MyPreferences {

    /**
     * These strings are the stored preference names; renaming one makes existing installs read the
     * default again.
     */
    private static final String KEY_ALLOW_PLAY_NO_WIFI = "allowPlayNoWiFi";
    private static final String KEY_AUTO_PLAY_WIFI = "autoPlayWiFi";
    private static final String KEY_ALLOW_AUTO_PLAY_NO_WIFI = "allowAutoPlayNoWifi";
    private static final String KEY_RECOMMEND_SWITCH_ENABLE = "recommend_switch_enable";

    private static final String KEY_PUSH_GOOD_CONTENT = "push_good_content";
    private static final String KEY_PUSH_NOTIFY = "push_notify";
    private static final String KEY_ACTIVITY_NOTIFY = "activity_notify";

    private static final String KEY_LAST_PUSH_NOTIFY_STATUS = "lastPushNotifyStatus";
    private static final String KEY_LAST_NOTIFICATION_STATUS = "last_notification_status";
    private static final String KEY_LAST_ACTIVITY_NOTIFY_STATUS = "last_activity_notify_status";

    public static final String KEY_SHOW_GAME_CENTER_RED_POINT = "showGameCenterRedPoint";
    public static final String KEY_GAME_CENTER_URL = "gameCenterUrl";
    public static final String KEY_AUTO_PLAY_RECOMMEND_VIDEO = "autoPlayRecommendVideo";
    public static final String KEY_APP_NOTIFY_TO_CLOSE = "appNotifyToClose";

    /**
     * Holds a JSON VersionInfo recording the last version and time the update dialog was allowed,
     * not a boolean.
     */
    private static final String KEY_TODAY_HAS_SHOW_UPDATE = "todayHasShowUpdate";
    private static final String KEY_HOME_SCRATCH_TICKET = "homeScratchTicket";
    private static final String KEY_SCRATCH_TICKET_REWARD_FAILED_COUNT = "scratchTicketRewardFailedCount";

    private static final String KEY_LAST_NOTIFY_UPLOAD_USER_ID = "lastNotifyUploadUserId";

    /**
     * 活动消息提醒
     */
    public static void setActivityNotify(boolean enable) {
        SPUtils.getInstance().put(KEY_ACTIVITY_NOTIFY, enable);
    }

    /*
     * 自动播放-无wifi播放
     */
    public static void setAllowAutoPlayNoWifi(boolean auto) {
        SPUtils.getInstance().put(KEY_ALLOW_AUTO_PLAY_NO_WIFI, auto);
    }

    /**
     * 是否允许无wifi播放
     */
    public static void setAllowPlayNoWiFi(boolean allowPlayNoWiFi) {
        SPUtils.getInstance().put(KEY_ALLOW_PLAY_NO_WIFI, allowPlayNoWiFi);
    }

    public static void setAutoPlayRecommendVideo(boolean autoPlay) {
        SPUtils.getInstance().put(KEY_AUTO_PLAY_RECOMMEND_VIDEO, autoPlay);
    }

    public static void setAutoPlayWiFi(boolean autoPlayWiFi) {
        SPUtils.getInstance().put(KEY_AUTO_PLAY_WIFI, autoPlayWiFi);
    }

    /**
     * A stored choice wins; otherwise the remote getWifi_auto value is the default, so the result
     * follows config changes until the user sets it.
     */
    public static boolean isAutoPlayWiFi() {
        boolean isAutoPlay = ConfigRouter.getConfig().getWifi_auto();
        return SPUtils.getInstance().getBoolean(KEY_AUTO_PLAY_WIFI, isAutoPlay);
    }

    /**
     * Push通知上一次的状态
     */
    public static void setLastNotificationStatus(boolean lastStatus) {
        SPUtils.getInstance().put(KEY_LAST_NOTIFICATION_STATUS, lastStatus);
    }

    public static void setLastPushNotifyStatus(boolean lastStatus) {
        SPUtils.getInstance().put(KEY_LAST_PUSH_NOTIFY_STATUS, lastStatus);
    }

    /**
     * Push通知-好内容
     */
    public static void setPushGoodContent(boolean enable) {
        SPUtils.getInstance().put(KEY_PUSH_GOOD_CONTENT, enable);
    }

    /**
     * Push通知
     */
    public static void setPushNotify(boolean enable) {
        SPUtils.getInstance().put(KEY_PUSH_NOTIFY, enable);
    }

    public static void setRecommendSwitchEnable(boolean enable) {
        SPUtils.getInstance().put(KEY_RECOMMEND_SWITCH_ENABLE, enable);
    }

    public static void setAppNotifyToClose(boolean appNotifyToClose) {
        SPUtils.getInstance().put(KEY_APP_NOTIFY_TO_CLOSE, appNotifyToClose);
    }

    public static boolean isLastPushNotifyStatus() {
        // The last-status getters read false until their setter has run.
        return SPUtils.getInstance().getBoolean(KEY_LAST_PUSH_NOTIFY_STATUS, false);
    }

    /**
     * Push通知-好内容
     */
    public static boolean isPushGoodContent() {
        // Returns false while the system blocks the app's notifications, leaving the stored choice
        // untouched; with notifications on, an unset value reads as enabled.
        if (NotificationPermissionUtils.areNotificationsEnabled(Utils.getApp())) {
            return SPUtils.getInstance().getBoolean(KEY_PUSH_GOOD_CONTENT, true);
        }
        return false;
    }

    /**
     * Push通知
     */
    public static boolean isPushNotify() {
        // Same gate as isPushGoodContent: blocked system notifications force false, and an unset
        // choice reads as true.
        if (NotificationPermissionUtils.areNotificationsEnabled(Utils.getApp())) {
            return SPUtils.getInstance().getBoolean(KEY_PUSH_NOTIFY, true);
        }
        return false;
    }

    public static boolean isRecommendSwitchEnable() {
        boolean defaultEnable = ConfigRouter.getConfig().getRecommend_enable();
        return SPUtils.getInstance().getBoolean(KEY_RECOMMEND_SWITCH_ENABLE, defaultEnable);
    }

    public static int getScratchTicketRewardFailedCount() {
        // The counter reads 0 when never stored.
        return SPUtils.getInstance().getInt(KEY_SCRATCH_TICKET_REWARD_FAILED_COUNT, 0);
    }

    public static void enableGameCenterRedPoint() {
        SPUtils.getInstance().put(KEY_SHOW_GAME_CENTER_RED_POINT, true);
    }

    public static boolean isActivityNotify() {
        // 1.检测系统 是否开启 通知功能
        if (NotificationPermissionUtils.areNotificationsEnabled(Utils.getApp())) {
            // 2.读取 是否开启 活动消息提醒
            return SPUtils.getInstance().getBoolean(KEY_ACTIVITY_NOTIFY, true);
        }
        return false;
    }

    public static boolean isAllowAutoPlayNoWifi() {
        // The default for no-Wi-Fi autoplay comes from ConfigRouter's notWifiAutoPlay until the
        // user stores a choice.
        boolean isAutoPlay = ConfigRouter.getConfig().notWifiAutoPlay();
        return SPUtils.getInstance().getBoolean(KEY_ALLOW_AUTO_PLAY_NO_WIFI, isAutoPlay);
    }

    public static boolean isAllowPlayNoWiFi() {
        return SPUtils.getInstance().getBoolean(KEY_ALLOW_PLAY_NO_WIFI, false);
    }

    /**
     * One-shot flag: returns the stored value and resets it to false. A second call returns false
     * unless setAppNotifyToClose(true) runs in between.
     */
    public static boolean takeAppNotifyToClose() {
        boolean isClose = SPUtils.getInstance().getBoolean(KEY_APP_NOTIFY_TO_CLOSE, false);
        setAppNotifyToClose(false);
        return isClose;
    }

    public static boolean isAutoPlayRecommendVideo() {
        boolean autoPlayRecommendVideo;
        // On the first read with either autoplay mode on and no stored value, the result is true
        // and is saved, so later reads use the stored value. Example: Wi-Fi autoplay on and key
        // unset gives true and saves it; after setAutoPlayRecommendVideo(false), the second branch
        // returns false.
        if (!SPUtils.getInstance().contains(KEY_AUTO_PLAY_RECOMMEND_VIDEO) && (isAutoPlayWiFi() || isAllowAutoPlayNoWifi())) {
            autoPlayRecommendVideo = true;
            setAutoPlayRecommendVideo(true);
        } else if (isAutoPlayWiFi() || isAllowAutoPlayNoWifi()) {
            autoPlayRecommendVideo = SPUtils.getInstance().getBoolean(KEY_AUTO_PLAY_RECOMMEND_VIDEO, false);
        } else {
            // With both autoplay modes off the result is false, and the stored value is kept; it
            // applies again once either mode is turned back on.
            autoPlayRecommendVideo = false;
        }
        return autoPlayRecommendVideo;
    }

    public static String getGameCenterUrl() {
        return SPUtils.getInstance().getString(KEY_GAME_CENTER_URL, "");
    }

    public static boolean isShowGameCenterRedPoint() {
        return SPUtils.getInstance().getBoolean(KEY_SHOW_GAME_CENTER_RED_POINT, false);
    }

    public static boolean isHomeScratchTicket() {
        // The setting-level scratch switch gates everything: when it is off the result is false
        // regardless of the stored choice.
        boolean isOpenScratch = ConfigRouter.getConfig().getSettingScratchTicket();

        if (isOpenScratch) {
            // When unset, the default is the home flag combined with the setting flag; a stored
            // user choice overrides it.
            isOpenScratch = ConfigRouter.getConfig().getHomeScratchTicket() && ConfigRouter.getConfig().getSettingScratchTicket();
            return SPUtils.getInstance().getBoolean(KEY_HOME_SCRATCH_TICKET, isOpenScratch);
        }
        return false;
    }

    public static boolean isLastActivityNotifyStatus() {
        return SPUtils.getInstance().getBoolean(KEY_LAST_ACTIVITY_NOTIFY_STATUS, false);
    }

    public static boolean isLastNotificationStatus() {
        return SPUtils.getInstance().getBoolean(KEY_LAST_NOTIFICATION_STATUS, false);
    }

    public static String getLastNotifyUploadUserId() {
        return SPUtils.getInstance().getString(KEY_LAST_NOTIFY_UPLOAD_USER_ID, "");
    }

    public static void setHomeScratchTicket(boolean enable) {
        SPUtils.getInstance().put(KEY_HOME_SCRATCH_TICKET, enable);
    }

    public static void setLastActivityNotifyStatus(boolean lastStatus) {
        SPUtils.getInstance().put(KEY_LAST_ACTIVITY_NOTIFY_STATUS, lastStatus);
    }

    public static void setGameCenterUrl(String url) {
        // Null, empty and unchanged URLs are skipped, so an empty server value never clears a
        // saved URL.
        if (!StringUtils.isEmpty((CharSequence) url) && !url.equals(getGameCenterUrl())) {
            SPUtils.getInstance().put(KEY_GAME_CENTER_URL, url);
        }
    }

    private static void saveTodayHasShowUpdate(VersionInfo versionInfo) {
        // Serializes the whole VersionInfo, timeLastUpdated included, for shouldShowUpdateToday to
        // read back.
        SPUtils.getInstance().put(KEY_TODAY_HAS_SHOW_UPDATE,
                GsonUtils.toJson(versionInfo));
    }

    public static void setLastNotifyUploadUserId(String userId) {
        SPUtils.getInstance().put(KEY_LAST_NOTIFY_UPLOAD_USER_ID, userId);
    }

    public static boolean shouldShowUpdateToday(VersionInfo versionInfo) {
        // A null version or empty version name answers false and writes nothing.
        if (versionInfo == null || StringUtils.isEmpty((CharSequence) versionInfo.getVersionName())) {
            return false;
        }
        VersionInfo localVersion = null;
        boolean shouldUpdate = true;

        // Parse failures are logged and treated like no stored record; a fresh VersionInfo is then
        // compared instead.
        try {
            String value = SPUtils.getInstance().getString(KEY_TODAY_HAS_SHOW_UPDATE, "");
            localVersion = GsonUtils.fromJson(value, VersionInfo.class);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

        if (localVersion == null) {
            localVersion = new VersionInfo();
        }

        // Same version needs both name and code equal. Example: stored 2.3.0/230 stamped this
        // morning and incoming 2.3.0/230 gives false; tomorrow, or with incoming 2.4.0/240, it
        // gives true.
        boolean isSameVersion = versionInfo.getVersionName().equals(localVersion.getVersionName()) && versionInfo.getVersionCode() == localVersion.getVersionCode();
        if (isSameVersion) {
            long timeLastUpdated = localVersion.getTimeLastUpdated();
            // A zero or negative stored time counts as never shown, leaving shouldUpdate true.
            if (timeLastUpdated > 0) {
                shouldUpdate = !DateFormatUtils.isSameDay(timeLastUpdated);
            }
        }
        // Answering true also stamps this version with the current time, so a second call on the
        // same day returns false; this method is not a pure query.
        if (shouldUpdate) {
            localVersion.setVersionName(versionInfo.getVersionName());
            localVersion.setVersionCode(versionInfo.getVersionCode());
            localVersion.setTimeLastUpdated(System.currentTimeMillis());
            saveTodayHasShowUpdate(localVersion);
        }
        return shouldUpdate;
    }

    public static void setScratchTicketRewardFailedCount(int count) {
        SPUtils.getInstance().put(KEY_SCRATCH_TICKET_REWARD_FAILED_COUNT, count);
    }
}
