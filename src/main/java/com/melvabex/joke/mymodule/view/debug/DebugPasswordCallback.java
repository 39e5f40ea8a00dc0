/*
 * Handles the reply to the typed debug password. A request failure toasts its message, a true
 * reply hides the entry panel and shows the settings panel, and a false reply only toasts a
 * refusal.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DebugPasswordCallback implements ApiServiceManager.NetCallback<Boolean> {
    final DebugModeActivity activity;

    DebugPasswordCallback(DebugModeActivity debugModeAcivity) {
        activity = debugModeAcivity;
    }

    @Override
    public void onFailed(ApiError apiError) {
        ToastUtils.showShort("咋回事你：" + apiError.getMessage());
    }

    @Override
    public void onSucceed(Boolean bool) {
        if (bool) {
            // GONE rather than INVISIBLE also frees the entry panel's layout space for the
            // settings panel.
            activity.llEnterView.setVisibility(View.GONE);
            activity.llSettingView.setVisibility(View.VISIBLE);
            ToastUtils.showShort("打开了新世界！！");
        } else {
            ToastUtils.showShort("你不能进");
        }
    }
}
