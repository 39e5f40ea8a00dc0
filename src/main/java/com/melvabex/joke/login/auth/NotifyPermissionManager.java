/*
 * Singleton that prompts the user to turn on notifications. requestNotifyPermission covers the
 * push prompt and checkNotifyAndFollow covers the prompt after following a user. Each shows either
 * a toast or a dialog whose showing is limited by flags in UserPrefs. Both dialog callbacks share
 * the ActivityHelper in notifyDialog and create it on the first confirm.
 */
package com.melvabex.joke.login.auth;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.utils.ActivityHelper;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.login.R;

public class NotifyPermissionManager {

    /**
     * Created on first confirm by NotifyPermissionCallback or OpenNotifySettingsCallback with that
     * moment's activity, then reused for every later show.
     */
    ActivityHelper notifyDialog;
    private static NotifyPermissionManager instance;

    private NotifyPermissionManager() {
    }

    /**
     * Fills the nickname into the follow message and shows it as a toast; a user with an empty
     * nickname gets no toast.
     */
    private void showFollowToast(Activity activity, UserInfo userinfo) {
        if (!StringUtils.isEmpty((CharSequence) userinfo.getNickName())) {
            String message = String.format(activity.getResources().getString(R.string.user_follow_toast), userinfo.getNickName());
            ToastUtils.showShort(message);
        }
    }

    public static NotifyPermissionManager getInstance() {
        if (instance == null) {
            synchronized (NotifyPermissionManager.class) {
                if (instance == null) {
                    instance = new NotifyPermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Three outcomes. If the app's push flag is already on, an accepted toast shows. Otherwise, if
     * UserPrefs says today's prompt is still due, the due flag is cleared and the time stored
     * before the dialog opens, so repeat calls no longer get it. In every other case a
     * no-permission toast shows. The system state read here goes to the dialog callback to pick
     * its action.
     */
    public void requestNotifyPermission() {
        Activity activity = ActivityUtils.getTopActivity();
        boolean allowPush = MyServiceManager.getInstance().allowPushNotify();
        boolean systemAllowPush = NotificationPermissionUtils.areNotificationsEnabled(Utils.getApp());
        if (allowPush) {
            showToast(StringUtils.getString(R.string.user_accept_push));
        } else if (UserPrefs.shouldShowPushNotifyToday()) {
            UserPrefs.setPushNotifyTodayShow(false);
            UserPrefs.setPushNotifyShowTime(System.currentTimeMillis());
            DialogUtils.showTitleDialog(activity, StringUtils.getString(R.string.user_notify_title), StringUtils.getString(R.string.user_notify_message),
                    StringUtils.getString(R.string.user_go_open), false, new NotifyPermissionCallback(this, systemAllowPush, activity));
        } else {
            showToast(StringUtils.getString(R.string.user_no_notify_permission));
        }
    }

    /**
     * With system notifications enabled, the home-page prompt flag is cleared and only the follow
     * toast shows. Otherwise the dialog shows once while the flag is set, and the flag is cleared
     * first, so later calls fall back to the toast.
     */
    public void checkNotifyAndFollow(Activity activity, UserInfo staruser) {
        boolean notifyAllow = NotificationPermissionUtils.areNotificationsEnabled(Utils.getApp());
        if (notifyAllow) {
            UserPrefs.setPersonalHomePageNotify(false);
            showFollowToast(activity, staruser);
            return;
        }
        if (UserPrefs.isPersonalHomePageNotify()) {
            UserPrefs.setPersonalHomePageNotify(false);
            DialogUtils.showTitleDialog(activity, StringUtils.getString(R.string.user_notify_title),
                    StringUtils.getString(R.string.user_notify_message),
                    StringUtils.getString(R.string.user_go_open),
                    false,
                    new OpenNotifySettingsCallback(this, activity));
        } else {
            showFollowToast(activity, staruser);
        }
    }

    /**
     * Empty messages are skipped, so a missing string resource produces no blank toast.
     */
    private void showToast(String msg) {
        if (!StringUtils.isEmpty((CharSequence) msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
