/*
 * Handles the server's Integer reply when the confirmed new password is sent from
 * ConfirmPasswordActivity. Status 1 turns the preference on, posts a refresh event and
 * BooleanValueHolder(true), starts the normal download check and moves to CloseWelvoMexActivity.
 * Status 3 resets confirm_password for another try. Each reply status and each failure is written
 * to the debug log.
 */
package com.melvabex.joke.welvomex;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.event.WelvoMexRefreshEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;

class ConfirmPasswordCallback implements ApiServiceManager.NetCallback<Integer> {
    final ConfirmPasswordActivity activity;

    ConfirmPasswordCallback(ConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Integer status) {
        LogUtils.d("青少年模式------" + status);
        // State is updated before CloseWelvoMexActivity starts. This screen finishes so back does
        // not return to password entry.
        if (status.intValue() == 1) {
            EventBus.getDefault().post(new WelvoMexRefreshEvent());
            AppPreferences.setTeen(true);
            EventBus.getDefault().post(new BooleanValueHolder(true));
            ToastUtils.showShort("青少年模式已开启");
            UserServiceManager.getInstance().checkDownLoadNormal();
            CloseWelvoMexActivity.start(activity);
            activity.finish();
        } else if (status.intValue() == 3) {
            ToastUtils.showShort("密码错误，请重试");
            activity.confirm_password.clear();
            activity.confirm_password.requestFocusDelayed();
        } else {
            // Any other status is read and ignored, so the screen and the entry stay as they are.
            status.intValue();
        }
    }

    @Override
    public void onFailed(ApiError apiError) {
        // The ApiError is joined to the log text, so its toString() output is what gets logged.
        LogUtils.d("青少年模式------" + apiError);
        ToastUtils.showShort("网络错误，请重试");
    }
}
