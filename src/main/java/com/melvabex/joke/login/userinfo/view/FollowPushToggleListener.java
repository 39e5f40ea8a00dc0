/*
 * Toggles push for one user on click: pushStatus 1 leads to a confirmation before push is turned
 * off, and any other value requests push on at once, both through FollowPushManager.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class FollowPushToggleListener implements View.OnClickListener {
    final FollowPushManager manager;
    final UserInfo user;
    final ApiServiceManager.NetCallback callback;

    FollowPushToggleListener(FollowPushManager manager, UserInfo user, ApiServiceManager.NetCallback callback) {
        this.manager = manager;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The status is read at click time, so the choice follows whatever the shared UserInfo
        // holds at that moment.
        if (user.getPushStatus() == 1) {
            manager.showClosePushConfirm(user, callback);
        } else {
            manager.push2(user, callback);
        }
    }
}
