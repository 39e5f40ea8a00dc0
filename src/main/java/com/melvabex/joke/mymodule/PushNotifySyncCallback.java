/*
 * Records a confirmed upload of the overall notification permission status: a true server reply
 * stores the current user id and the status this instance was built with.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

final class PushNotifySyncCallback implements ApiServiceManager.NetCallback<Boolean> {
    final boolean enabled;

    PushNotifySyncCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onSucceed(Boolean success) {
        // Null and false replies are treated alike and change nothing.
        if (success != null && success) {
            MyPreferences.setLastNotifyUploadUserId(UserServiceManager.getInstance().getUserId());
            MyPreferences.setLastNotificationStatus(enabled);
        }
    }

    @Override
    public void onFailed(ApiError error) {}
}
