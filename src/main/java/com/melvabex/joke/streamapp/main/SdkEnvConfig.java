/*
 * Supplies the video SDK's environment. The app name and application context come from the utility
 * library, the region is fixed to china, and null is returned for the uncaught-exception handler.
 */
package com.melvabex.joke.streamapp.main;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.pandora.common.env.Env;

class SdkEnvConfig implements Env.SdkContextEnv {
    final MainActivity activity;

    SdkEnvConfig(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getAppName() {
        return AppUtils.getAppName();
    }

    @Override
    public Context getApplicationContext() {
        return Utils.getApp();
    }

    @Override
    public String getAppID() {
        return "YOUR_APP_ID";
    }

    @Override
    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return null;
    }

    @Override
    public String getAppRegion() {
        return "china";
    }
}
