/*
 * Click handler for a follow button. It wraps itself in an AttentionCallbackForwarder and,
 * depending on the user's current follow status, asks AttentionUtils either to follow or to cancel
 * following that user. The forwarder later writes the new status back and redraws this button.
 */
package com.melvabex.joke.login.attention.user;

import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

final class FollowClickListener implements View.OnClickListener {
    final TextView button;
    final UserInfo userInfo;
    final AttentionUserCallback callback;

    FollowClickListener(UserInfo userInfo, TextView button, AttentionUserCallback callback) {
        this.userInfo = userInfo;
        this.button = button;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AttentionCallbackForwarder fworder = new AttentionCallbackForwarder(this);
        // 3 表示未关注
        if (userInfo.getFollowStatus() == 3) {
            AttentionUtils.attentionUser2(userInfo.getUserId(), fworder);
        } else {
            AttentionUtils.cancelAttentionUser(userInfo.getUserId(), fworder);
        }
    }
}
