/*
 * Handles the server's Integer reply to the password typed on
 * CloseWelvoMexConfirmPasswordActivity. Status 4 clears the local flag, stops downloads, posts two
 * events and moves on to TurnOnWelvoMexActivity. Status 5 resets the activity's password view for
 * another try, and any other status does nothing. A failed request only shows a network toast.
 */
package com.melvabex.joke.welvomex;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.event.WelvoMexRefreshEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;

class CloseWelvoMexConfirmCallback implements ApiServiceManager.NetCallback<Integer> {
    /**
     * Source of the teenPasswordView reset on status 5, and the screen that is finished on status
     * 4.
     */
    final CloseWelvoMexConfirmPasswordActivity activity;

    CloseWelvoMexConfirmCallback(CloseWelvoMexConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Integer status) {
        // On 4, teen-mode state is switched off first. After that, TurnOnWelvoMexActivity is
        // started and this screen finishes.
        if (status.intValue() == 4) {
            EventBus.getDefault().post(new BooleanValueHolder(false));
            ToastUtils.showShort("青少年模式已关闭");
            AppPreferences.setTeen(false);
            UserServiceManager.getInstance().stopDownLoad();
            EventBus.getDefault().post(new WelvoMexRefreshEvent());
            TurnOnWelvoMexActivity.start(activity);
            activity.finish();
        } else if (status.intValue() == 5) {
            ToastUtils.showShort("密码错误，请重试");
            // Status 5: the entry is cleared and then refocused, so the user can retype on the
            // same screen.
            activity.teenPasswordView.clear();
            activity.teenPasswordView.requestFocusDelayed();
        }
    }

    @Override
    public void onFailed(ApiError apiError) {
        // The password view is not touched, so the typed entry stays in place for a retry.
        ToastUtils.showShort("网络错误，请重试");
    }
}
