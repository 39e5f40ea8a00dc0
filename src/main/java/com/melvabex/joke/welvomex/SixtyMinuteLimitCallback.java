/*
 * Handles the server's Boolean reply to the password typed on SixtyMinuteTeenLimitActivity. True
 * resets WelvoMexManager and closes the screen. False shows a wrong-password toast and resets
 * teenPasswordView. A failure only shows a network toast and leaves the entry in place.
 */
package com.melvabex.joke.welvomex;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import app.welvomex.WelvoMexManager;

class SixtyMinuteLimitCallback implements ApiServiceManager.NetCallback<Boolean> {
    final SixtyMinuteTeenLimitActivity activity;

    SixtyMinuteLimitCallback(SixtyMinuteTeenLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Boolean result) {
        // On true, WelvoMexManager is reset before the activity finishes. A null result would
        // throw on unboxing.
        if (result.booleanValue()) {
            WelvoMexManager.getInstance().reset();
            this.activity.finish();
            return;
        }
        // Reached only on false, because the true branch returns early.
        ToastUtils.showShort("密码错误，请重试");
        this.activity.teenPasswordView.clear();
        this.activity.teenPasswordView.requestFocusDelayed();
    }

    @Override
    public void onFailed(ApiError apiError) {
        ToastUtils.showShort("网络错误，请重试");
    }
}
