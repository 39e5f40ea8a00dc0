/*
 * Handles a tap on a recommended user's follow button by asking UserServiceManager to follow or
 * unfollow that user. The request carries an AttentionCallback that updates the same row.
 */
package com.melvabex.joke.relateCommendUser;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class AttentionClickListener implements View.OnClickListener {
    final RelatedRecommendUserAdapter.Holder holder;
    final UserInfo user;
    final RelatedRecommendUserAdapter adapter;

    AttentionClickListener(RelatedRecommendUserAdapter adapter, RelatedRecommendUserAdapter.Holder holder, UserInfo userInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.user = userInfo;
    }

    public void onClick(View v) {
        AttentionCallback attentionListener = new AttentionCallback(AttentionClickListener.this);
        // The choice reads the follow status captured when the row was bound. Only status 3 sends
        // a follow request; 1, 2, 4 or any other value sends an unfollow.
        if (this.user.getFollowStatus() == 3) {
            // 关注
            UserServiceManager.getInstance().attentionUser(this.user.getUserId(), attentionListener);
        } else {
            // 取消关注
            UserServiceManager.getInstance().cancelAttentionUser(this.user.getUserId(), attentionListener);
        }
    }
}
