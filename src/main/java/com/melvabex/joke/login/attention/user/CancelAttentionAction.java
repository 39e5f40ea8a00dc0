/*
 * Handles the confirm button of an unfollow dialog. It records the event and then sends the cancel
 * request for the user id. AttentionCancelCallback handles the reply using this action's callback
 * and id.
 */
package com.melvabex.joke.login.attention.user;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.login.LoginEventTracker;

final class CancelAttentionAction extends DialogUtils.DialogCallback {
    final AttentionUserCallback callback;
    final String userId;

    CancelAttentionAction(AttentionUserCallback callback, String userId) {
        this.callback = callback;
        this.userId = userId;
    }

    @Override
    public void onConfirm() {
        // A true return from onCancelAttentionLog skips the default reportEvent301. With no
        // callback, the default report always runs.
        if (callback == null || !callback.onCancelAttentionLog(userId)) {
            LoginEventTracker.reportEvent301(userId);
        }
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi().cancelAttentionUser(
                userId), new AttentionCancelCallback(this));
    }
}
