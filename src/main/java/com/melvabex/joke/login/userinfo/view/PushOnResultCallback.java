/*
 * Handles the reply to a turn-on-push request. Only a true result counts: it tells the caller's
 * callback, posts a PushStatusEvent with status 1 for the user, then asks NotifyPermissionManager
 * to request notification permission. A failure shows the error's message.
 */
package com.melvabex.joke.login.userinfo.view;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.PushStatusEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.auth.NotifyPermissionManager;

import org.greenrobot.eventbus.EventBus;

class PushOnResultCallback implements ApiServiceManager.NetCallback<Boolean> {

    final FollowPushManager manager;
    final ApiServiceManager.NetCallback callback;
    final UserInfo user;

    PushOnResultCallback(FollowPushManager manager, ApiServiceManager.NetCallback callback, UserInfo user) {
        this.manager = manager;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void onSucceed(Boolean success) {
        if (success != null && success) {
            if (callback != null) {
                callback.onSucceed(success);
            }
            EventBus.getDefault().post(new PushStatusEvent(user.getUserId(), 1));
            // Permission is requested only after a true reply, so a failed, false or null reply
            // never triggers the prompt.
            NotifyPermissionManager.getInstance().requestNotifyPermission();
        }
    }

    @Override
    public void onFailed(ApiError error) {
        ToastUtils.showShort(error.getMessage());
    }
}
