/*
 * Handles the server's Integer reply for the password asked before logging out. Status 4 finishes
 * ExitLoginBeforeConfirmPasswordActivity, posts BooleanValueHolder(false), stops downloads and
 * clears the preference. Status 5 resets the password view, and other statuses do nothing. A
 * failure only shows a network toast.
 */
package com.melvabex.joke.welvomex;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;

class ExitLoginPasswordCallback implements ApiServiceManager.NetCallback<Integer> {
    final ExitLoginBeforeConfirmPasswordActivity activity;

    ExitLoginPasswordCallback(ExitLoginBeforeConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Integer status) {
        // Unlike the close flow, this one finishes first and sends no WelvoMexRefreshEvent. Only
        // the boolean holder, the download and the preference are updated.
        if (status.intValue() == 4) {
            // finish() only asks for the screen to close, so the three calls below still run in
            // this callback.
            activity.finish();
            EventBus.getDefault().post(new BooleanValueHolder(false));
            UserServiceManager.getInstance().stopDownLoad();
            AppPreferences.setTeen(false);
        } else if (status.intValue() == 5) {
            // Status 5: the entry is cleared and refocused, so the user can retry without leaving
            // the screen.
            ToastUtils.showShort("密码错误，请重试");
            activity.teenPasswordView.clear();
            activity.teenPasswordView.requestFocusDelayed();
        }
    }

    @Override
    public void onFailed(ApiError apiError) {
        ToastUtils.showShort("网络错误，请重试");
    }
}
