/*
 * Records a confirmed upload of the activity notification setting: when the server answers true,
 * it stores the current user id and the status that was sent.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

final class AutoPlaySyncCallback implements ApiServiceManager.NetCallback<Boolean> {
    final boolean enabled;

    AutoPlaySyncCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onSucceed(Boolean success) {
        // A null or false reply leaves the stored user id and status unchanged, the same as a
        // failure.
        if (success != null && success) {
            MyPreferences.setLastNotifyUploadUserId(UserServiceManager.getInstance().getUserId());
            MyPreferences.setLastActivityNotifyStatus(enabled);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        // Failures are only logged, and nothing is retried from here.
        LogUtils.e("errorMsg:" + error.toString());
    }
}
