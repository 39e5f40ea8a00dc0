/*
 * Collects push-related permission names as string constants inside the nested PushPermissions
 * class, with no logic.
 */
package com.melvabex.joke.streamapp;

/**
 * Each name embeds the package id com.melvabex.joke, equal to AppConfig.PACKAGE_NAME. Permission names
 * are matched as exact strings.
 */
public final class PushConfig {
    /**
     * Seven of the eight names start with com.melvabex.joke, while GETUI_PERMISSION ends with a
     * package-style suffix of its own. None of them reference AppConfig.PACKAGE_NAME, so a change
     * there does not reach these strings.
     */
    public static final class PushPermissions {
        public static final String JPUSH_PERMISSION = "com.melvabex.joke.permission.JPUSH_MESSAGE";
        public static final String GETUI_PERMISSION = "getui.permission.GetuiService.com.yyhd.joke";
        public static final String PUSH_MESSAGE_PERMISSION = "com.melvabex.joke.push.permission.MESSAGE";
        public static final String C2D_MESSAGE_PERMISSION = "com.melvabex.joke.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.melvabex.joke.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG_PERMISSION = "com.melvabex.joke.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER_PERMISSION = "com.melvabex.joke.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER_PERMISSION = "com.melvabex.joke.permission.PUSH_WRITE_PROVIDER";
    }
}
