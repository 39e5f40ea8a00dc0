/*
 * Handles the server reply to a follow request for one user id. On success it posts a FollowEvent
 * carrying the returned status and a UserInfo that holds only that status and the id, then passes
 * the status to the callback when one was given. On failure it shows the error message as a toast
 * and tells the callback nothing.
 */
package com.melvabex.joke.login.attention.user;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

import org.greenrobot.eventbus.EventBus;

final class AttentionFollowCallback implements ApiServiceManager.NetCallback<Integer> {
    final AttentionUserCallback callback;
    final String userId;

    AttentionFollowCallback(String userId, AttentionUserCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void onSucceed(Integer response) {
        UserInfo userInfo1 = new UserInfo();
        userInfo1.setFollowStatus(response);
        userInfo1.setUserId(userId);
        EventBus.getDefault().post(new FollowEvent(response, userId, userInfo1));


        // The callback may be null. The result is still broadcast through the FollowEvent above,
        // so list rows subscribed to it update even when no caller listens.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        ToastUtils.showShort(error.getMessage());
    }
}
