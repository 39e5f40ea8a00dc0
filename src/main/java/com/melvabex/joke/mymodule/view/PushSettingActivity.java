/*
 * Keeps three push switches (main, good-content and activity notify) in line with the stored
 * preferences and the system notification permission. needOpenNotify, called directly or through
 * shouldConfirm, shows the settings prompt when a switch is turned on while notifications are
 * blocked. The set*Pending and updateSwitch helpers record such a pending switch. onResume saves
 * and uploads each pending switch only if notifications are now allowed, clears every flag, and
 * redraws all three switches from MyPreferences.
 */
package com.melvabex.joke.mymodule.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ActivityHelper;
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils;
import com.melvabex.joke.mymodule.MyApiHelper;
import com.melvabex.joke.mymodule.MyPreferences;
import com.melvabex.joke.mymodule.PushConfig;
import com.melvabex.joke.mymodule.PushSettingSync;
import com.melvabex.joke.mymodule.R;

/**
 * Push settings: the main push, sub push (good content) and activity notify switches. Turning one on while the
 * system blocks the app's notifications asks to open the system settings first; the switch is kept pending and
 * saved when the user comes back with notifications allowed.
 */
@RouteNode(desc = "推送设置", path = "/pushSettingActivity")
public class PushSettingActivity extends BaseActivity {

    MySwitchButtonItemView mainSwitch;
    MySwitchButtonItemView subSwitch;
    MySwitchButtonItemView activitySwitch;

    /**
     * True while a switch waits for the user to allow notifications in the system settings, and
     * used up by the next onResume.
     */
    private boolean mainSwitchPending;
    private boolean subSwitchPending;
    private boolean activitySwitchPending;

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_push_setting;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mainSwitch = (MySwitchButtonItemView) findViewById(R.id.rl_push_main);
        subSwitch = (MySwitchButtonItemView) findViewById(R.id.rl_push_sub);
        activitySwitch = (MySwitchButtonItemView) findViewById(R.id.rl_push_activity);
        mainSwitch.setOnCheckedChangeListener(new MainPushSwitchListener(this));
        subSwitch.setOnCheckedChangeListener(new SubPushSwitchListener(this));
        activitySwitch.setOnCheckedChangeListener(new PushSettingSwitchListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If notifications are still blocked, pending switches are dropped rather than saved.
        if (isNotifyEnabled(this)) {
            if (mainSwitchPending) {
                PushConfig.setMainPushEnabled(true);
                PushSettingSync.syncMainSwitch();
            }
            if (subSwitchPending) {
                PushConfig.setSubPushEnabled(true);
                PushSettingSync.syncSubSwitch();
            }
            if (activitySwitchPending) {
                MyPreferences.setActivityNotify(true);
                MyApiHelper.syncActivityNotify();
            }
        }
        // Cleared whether or not anything was saved, so a later resume never applies an old
        // request.
        mainSwitchPending = subSwitchPending = activitySwitchPending = false;
        // Redraws only after saving, so a switch that was just saved shows as on.
        refreshSwitch(mainSwitch, MyPreferences.isPushNotify());
        refreshSwitch(subSwitch, MyPreferences.isPushGoodContent());
        refreshSwitch(activitySwitch, MyPreferences.isActivityNotify());
    }

    /** Shows the stored state without running the switch's listener. */
    private static void refreshSwitch(MySwitchButtonItemView view, boolean checked) {
        // Example: with listener L installed, the field is set to null, setChecked runs, and then
        // L is restored, so redrawing triggers no save or upload.
        MySwitchButtonItemView.OnCheckedChangeListener listener = view.checkedListener;
        view.checkedListener = null;
        view.setChecked(checked);
        view.checkedListener = listener;
    }

    static boolean isNotifyEnabled(Activity activity) {
        return NotificationPermissionUtils.areNotificationsEnabled(activity);
    }

    /**
     * Returns the same value as isNotifyEnabled.
     */
    static boolean getCurrentStatus(Activity activity) {
        return isNotifyEnabled(activity);
    }

    /** A switch turned on while notifications are blocked: asks to open the system settings. */
    static boolean needOpenNotify(Activity activity, boolean isOpen, boolean isChecked) {
        // Example: isOpen false with isChecked true shows the prompt and returns true. Turning a
        // switch off, or any change while notifications are allowed, returns false without a
        // prompt.
        if (isOpen || !isChecked) {
            return false;
        }
        new ActivityHelper(activity).show(activity);
        return true;
    }

    static boolean shouldConfirm(Activity activity, boolean currentStatus, boolean isChecked) {
        return needOpenNotify(activity, currentStatus, isChecked);
    }

    static void setMainSwitchPending(PushSettingActivity activity, boolean pending) {
        activity.mainSwitchPending = pending;
    }

    static void setSubSwitchPending(PushSettingActivity activity, boolean pending) {
        activity.subSwitchPending = pending;
    }

    /**
     * Sets only the activity switch's pending flag.
     */
    static void updateSwitch(PushSettingActivity activity, boolean pending) {
        activity.activitySwitchPending = pending;
    }
}
