/*
 * Handles the server's answer to an anti-addiction password check made for AntiAddictionActivity.
 * A true result closes the activity, resets the user's wallow state and stores the teen flag in
 * AppPreferences. A false result keeps the screen open for another attempt, and a request failure
 * only shows a toast.
 */
package com.melvabex.joke.welvomex;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.baselibrary.utils.AppPreferences;

class AntiAddictionVerifyCallback implements ApiServiceManager.NetCallback<Boolean> {


    final AntiAddictionActivity activity;

    AntiAddictionVerifyCallback(final AntiAddictionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSucceed(Boolean aBoolean) {
        if (aBoolean) {
            activity.finish();
            UserServiceManager.getInstance().resetWallow();
            AppPreferences.setTeen(true);
        } else {
            ToastUtils.showShort("密码错误，请重试");
            // The rejected digits are wiped and the field asks for focus again, so the next
            // attempt can be typed without tapping the view.
            activity.teenPasswordView.clear();
            activity.teenPasswordView.requestFocusDelayed();
        }
    }

    @Override
    public void onFailed(ApiError error) {
        // Unlike the wrong-password branch, the typed digits stay in the field here.
        ToastUtils.showShort("网络错误，请重试");
    }
}
