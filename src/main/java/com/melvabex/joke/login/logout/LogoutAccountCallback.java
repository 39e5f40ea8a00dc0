/*
 * Handles the result of the account-logout request started from the logout page's JavaScript
 * bridge. Each success callback is logged. Only a true result clears the stored user token, shows
 * a confirmation toast and posts an EmptyEventP on the default EventBus. A failure shows the
 * error's message as a toast.
 */
package com.melvabex.joke.login.logout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.EmptyEventP;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;

class LogoutAccountCallback implements ApiServiceManager.NetCallback<Boolean>{

    final LogoutJsBridge jsBridge;
    LogoutAccountCallback(LogoutJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void onSucceed(Boolean isSuccess) {
        // This log runs before the result is checked, so it also appears when the result is false
        // or null.
        LogUtils.d("注销成功手机号与第三方已释放");
        // A null Boolean counts as not successful, which also avoids a NullPointerException from
        // unboxing.
        if (isSuccess != null && isSuccess) {
            UserServiceManager.getInstance().clearToken();
            ToastUtils.showShort("注销成功手机号与第三方已释放");
            EventBus.getDefault().post(new EmptyEventP());
        }
    }

    @Override
    public void onFailed(ApiError error) {
        // The error's message goes straight to the toast.
        ToastUtils.showShort(error.getMessage());
    }
}
