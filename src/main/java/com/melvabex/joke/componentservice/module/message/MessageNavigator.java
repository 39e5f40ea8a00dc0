/*
 * Opens message-module screens through RouterUtils, addressing each by the module name "message"
 * plus a path. The web screen receives its title and address in a Bundle under KEY_TITLE and
 * KEY_URL, so the receiving screen must read them back with these same keys.
 */
package com.melvabex.joke.componentservice.module.message;

import android.content.Context;
import android.os.Bundle;

import com.melvabex.joke.componentservice.convert.RouterUtils;

public class MessageNavigator {
    private static final String MODULE_NAME = "message";
    /**
     * 消息列表
     */
    private static final String MESSAGE_ACTIVITY_PATH = "/messageActivity";
    private static final String COMMON_WEB_ACTIVITY_PATH = "/commonWebActivity";

    public static final String KEY_TITLE ="title";
    public static final String KEY_URL ="url";

    public static boolean openMessageActivity(Context context) {
        return RouterUtils.openRoute(context,
                MODULE_NAME, MESSAGE_ACTIVITY_PATH);
    }

    /**
     * A null title or url is stored in the Bundle as is, with no check here.
     */
    public static boolean openCommonWebActivity(Context context,String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_URL, url);
        return RouterUtils.openRoute(context,
                MODULE_NAME, COMMON_WEB_ACTIVITY_PATH,bundle);
    }

}
