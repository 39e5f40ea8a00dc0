/*
 * Handles the reply to a turn-off-push request. Only a true result counts: it tells the caller's
 * callback, posts a PushStatusEvent with status 0 for the user, and shows the closed-push toast. A
 * false or null result does nothing, and a failure shows the error's message.
 */
package com.melvabex.joke.login.userinfo.view;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.PushStatusEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.R;

import org.greenrobot.eventbus.EventBus;

class PushOffResultCallback implements ApiServiceManager.NetCallback<Boolean> {

    final FollowPushManager manager;
    final ApiServiceManager.NetCallback callback;
    final UserInfo user;

    PushOffResultCallback(FollowPushManager manager, ApiServiceManager.NetCallback callback, UserInfo user) {
        this.manager = manager;
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void onSucceed(Boolean success) {
        // A null or false result falls through silently, and the caller's callback is not told.
        if (success != null && success) {
            if (callback != null) {
                // The caller is told before the event is posted and the toast appears.
                callback.onSucceed(success);
            }
            EventBus.getDefault().post(new PushStatusEvent(user.getUserId(), 0));
            ToastUtils.showShort(StringUtils.getString(R.string.user_close_push));
        }
    }

    @Override
    public void onFailed(ApiError error) {
        ToastUtils.showShort(error.getMessage());
    }


}
