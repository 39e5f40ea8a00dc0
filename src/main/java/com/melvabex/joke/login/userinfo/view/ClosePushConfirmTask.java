/*
 * Dialog callback for the close-push confirmation: when the user confirms, it passes the stored
 * user and caller callback to FollowPushManager.cancelPush2, so push is turned off only after that
 * confirmation.
 */
package com.melvabex.joke.login.userinfo.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ClosePushConfirmTask extends DialogUtils.DialogCallback {

    final FollowPushManager manager;
    final UserInfo user;
    final ApiServiceManager.NetCallback callback;

    ClosePushConfirmTask(FollowPushManager manager, UserInfo user, ApiServiceManager.NetCallback callback) {
        this.manager = manager;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        manager.cancelPush2(user, callback);
    }

}
