/*
 * Static accessors over SharedPreferences through SPUtils for login-related values: the stored
 * user id, a virtual user id, the personal home page notice flag and the last time the push notice
 * was shown. The virtual user id lives in the file named MAIN_SHAREDPREF, and the other keys use
 * SPUtils' default file, so the two groups are stored apart.
 */
package com.melvabex.joke.login.auth;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.utils.DateFormatUtils;
import com.melvabex.joke.componentservice.module.joke.JokeService;

public class UserPrefs {
    private static final String PUSH_NOTIFY_TODAY_SHOW_KEY = "pushNotifyTodayShow";
    private static final String USER_ID_KEY = "userId";
    private static final String VIRTUAL_USER_ID_KEY = "virtualUserId";
    private static final String PERSONAL_HOME_PAGE_NOTIFY_KEY = "personalHomePageNotify";
    private static final String PUSH_NOTIFY_SHOW_TIME_KEY = "pushNotifyShowTime";

    public UserPrefs() {
    }

    public static void clearVirtualUserId() {
        SPUtils.getInstance("MAIN_SHAREDPREF").remove(VIRTUAL_USER_ID_KEY);
    }

    public static boolean isPersonalHomePageNotify() {
        // Reads as true until something stores false.
        return SPUtils.getInstance().getBoolean(PERSONAL_HOME_PAGE_NOTIFY_KEY, true);
    }

    public static boolean shouldShowPushNotifyToday() {
        // True when the stored show time does not fall on the same day according to
        // DateFormatUtils.isSameDay. If no time was ever stored, the value read is 0.
        return !DateFormatUtils.isSameDay(getPushNotifyShowTime());
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString(USER_ID_KEY, "");
    }


    public static String getVirtualUserId() {
        return SPUtils.getInstance("MAIN_SHAREDPREF").getString(VIRTUAL_USER_ID_KEY);
    }

    private static long getPushNotifyShowTime() {
        return SPUtils.getInstance().getLong(PUSH_NOTIFY_SHOW_TIME_KEY, 0L);
    }

    public static void setUserId(String userId) {
        // Writes only when the stored id is empty or different from the new one. For example, with
        // "a" stored, setting "a" does nothing, and setting "b" stores "b". A change also asks the
        // JokeService found through Router to reset its ad preferences; if no such service is
        // registered, only the id is saved.
        if (ObjectUtils.isEmpty(getUserId()) || !getUserId().equals(userId)) {//userId发生改变了
            SPUtils.getInstance().put(USER_ID_KEY, userId);
            JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
            if (jokeService != null) {
                jokeService.resetAdSP();
            }
        }
    }

    public static void setPushNotifyTodayShow(boolean showTodayShow) {
        SPUtils.getInstance().put(PUSH_NOTIFY_TODAY_SHOW_KEY, showTodayShow);
    }

    public static void setPersonalHomePageNotify(boolean isPersonalHomePageNotify) {
        SPUtils.getInstance().put(PERSONAL_HOME_PAGE_NOTIFY_KEY, isPersonalHomePageNotify);
    }

    public static void setPushNotifyShowTime(long showTime) {
        // This is the value shouldShowPushNotifyToday reads back, through getPushNotifyShowTime,
        // to compare by day.
        SPUtils.getInstance().put(PUSH_NOTIFY_SHOW_TIME_KEY, showTime);
    }
}
