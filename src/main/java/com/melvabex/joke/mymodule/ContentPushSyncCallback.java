/*
 * Records a confirmed upload of the push notification setting: on a true server reply, it stores
 * the current user id and the push status carried by this instance.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

final class ContentPushSyncCallback implements ApiServiceManager.NetCallback<Boolean> {
    final boolean enabled;

    ContentPushSyncCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onSucceed(Boolean success) {
        // The Boolean is unboxed only after the null check, so a null reply is ignored the same
        // way as false.
        if (success != null && success) {
            MyPreferences.setLastNotifyUploadUserId(UserServiceManager.getInstance().getUserId());
            MyPreferences.setLastPushNotifyStatus(enabled);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        // No retry happens here, so the stored status stays at its last confirmed value.
        LogUtils.e("errorMsg:" + error.toString());
    }
}
