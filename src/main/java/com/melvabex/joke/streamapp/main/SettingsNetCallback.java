/*
 * Handles the boolean result of a settings request and stores it as the teen flag in
 * AppPreferences. A true result first turns on debug mode in the API manager and triggers the user
 * download check. Failures are only logged.
 */
package com.melvabex.joke.streamapp.main;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class SettingsNetCallback implements ApiServiceManager.NetCallback<Boolean> {
    final MainActivity activity;

    SettingsNetCallback(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSucceed(Boolean aBoolean) {
        if (aBoolean) {
            ApiServiceManager.getInstance().setDebug(true);
            UserServiceManager.getInstance().checkDownLoadNormal();
            AppPreferences.setTeen(aBoolean.booleanValue());
        } else {
            AppPreferences.setTeen(aBoolean.booleanValue());
        }
    }

    @Override
    public void onFailed(ApiError apiError) {
        LogUtils.d(apiError.getMessage());
    }
}
