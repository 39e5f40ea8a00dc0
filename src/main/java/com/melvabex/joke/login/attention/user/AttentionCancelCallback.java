/*
 * Handles the server reply to an unfollow request sent by CancelAttentionAction. On success it
 * builds a UserInfo that holds only the returned follow status and the action's user id. It posts
 * a PushStatusEvent with 0 and then a FollowEvent on the default EventBus, and passes the status
 * to the action's callback. On failure it only shows the error message as a short toast.
 */
package com.melvabex.joke.login.attention.user;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.event.PushStatusEvent;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class AttentionCancelCallback implements ApiServiceManager.NetCallback<Integer> {
    final CancelAttentionAction cancelAction;

    AttentionCancelCallback(CancelAttentionAction cancelAttentionAction) {
        this.cancelAction = cancelAttentionAction;
    }

    @Override
    public void onSucceed(Integer response) {
        // Only the status and the id are set on this object. Subscribers get it as the
        // FollowEvent's user info; AttentionUserFragment, for example, hands it to the matching
        // row's updateFollowButton.
        UserInfo userInfo1 = new UserInfo();
        userInfo1.setFollowStatus(response);
        userInfo1.setUserId(cancelAction.userId);
        EventBus.getDefault().post(new PushStatusEvent(cancelAction.userId, 0));

        EventBus.getDefault().post(new FollowEvent(response, cancelAction.userId, userInfo1));
        cancelAction.callback.onResult(response);
    }

    @Override
    public void onFailed(ApiError error) {
        // The callback is not called on failure, so AttentionCallbackForwarder never rebinds the
        // button and it keeps its earlier state.
        ToastUtils.showShort(error.getMessage());
    }
}
