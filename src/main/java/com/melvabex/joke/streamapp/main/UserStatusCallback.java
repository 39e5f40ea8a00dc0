/*
 * Handles the server's teen-mode status. When it differs from the stored flag, it posts a
 * BooleanValueHolder on the default EventBus, then stores the new value. When the mode is on, it
 * also enables ApiService debug and calls checkDownLoadNormal. Failures are only logged.
 */
package com.melvabex.joke.streamapp.main;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;

class UserStatusCallback implements ApiServiceManager.NetCallback<Boolean> {
    final MainFragment fragment;

    UserStatusCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(Boolean isOn) {
        //设置青少年模式的开启状态
        if (AppPreferences.isTeen() != isOn.booleanValue()) {
            //状态发生变化
            EventBus.getDefault().post(new BooleanValueHolder(isOn));
        }
        // Stored after the comparison, so the comparison sees the old value. For example, stored
        // false and server true posts one event; a second identical reply posts none.
        AppPreferences.setTeen(isOn);
        //如果开启了青少年模式，设置ApiService的debug
        if (isOn) {
            //设置Api请求debug
            ApiServiceManager.getInstance().setDebug(true);
            // Runs only when the mode is on; nothing here is undone when it is off.
            UserServiceManager.getInstance().checkDownLoadNormal();
        }
    }

    @Override
    public void onFailed(ApiError error) {
        // Only the error message is logged; stored state is left unchanged on failure.
        LogUtils.d(error.getMessage());
    }
}
