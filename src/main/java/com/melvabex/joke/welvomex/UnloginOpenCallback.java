/*
 * Handles the server's Integer reply for the password typed on
 * UnloginOpenTeenConfirmPasswordActivity. Status 4 finishes the screen, resets the user time,
 * posts BooleanValueHolder(false), clears the preference and opens the login route. Every other
 * status is treated as a wrong password, and a failure shows a network toast.
 */
package com.melvabex.joke.welvomex;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;

class UnloginOpenCallback implements ApiServiceManager.NetCallback<Integer> {
    final UnloginOpenTeenConfirmPasswordActivity activity;

    UnloginOpenCallback(UnloginOpenTeenConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Integer data) {
        // A null data would throw on unboxing here.
        if (data.intValue() == 4) {
            activity.finish();
            UserServiceManager.getInstance().resetUserTime();
            EventBus.getDefault().post(new BooleanValueHolder(false));
            AppPreferences.setTeen(false);
            UserRouter.openLogin(activity);
        } else {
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
