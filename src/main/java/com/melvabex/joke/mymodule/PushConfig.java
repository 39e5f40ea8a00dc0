package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.SPUtils;

/**
 * The push settings screen's switches: the main push switch is the "Push通知" preference, the sub switch the
 * "Push通知-好内容" one (both in MyPreferences); the push tip flag is cleared once the main switch is turned on.
 */
public class PushConfig {

    private static final String KEY_PUSH_TIP = "push_tip";

    public static boolean isPushTipEnabled() {
        return SPUtils.getInstance().getBoolean(KEY_PUSH_TIP, true);
    }

    public static void setPushTipEnabled(boolean enable) {
        SPUtils.getInstance().put(KEY_PUSH_TIP, enable);
    }

    public static void setMainPushEnabled(boolean enable) {
        MyPreferences.setPushNotify(enable);
    }

    public static void setSubPushEnabled(boolean enable) {
        MyPreferences.setPushGoodContent(enable);
    }
}
