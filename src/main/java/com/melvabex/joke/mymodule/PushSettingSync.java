package com.melvabex.joke.mymodule;

/**
 * Uploads a push switch of the push settings screen after it changed (skipped by MyApiHelper when the server
 * already has the value for this user).
 */
public class PushSettingSync {

    public static void syncMainSwitch() {
        MyApiHelper.pushNotifyStatus();
    }

    public static void syncSubSwitch() {
        MyApiHelper.uploadNotificationPermission2();
    }
}
