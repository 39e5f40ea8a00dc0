/*
 * Relays the outcome of a follow or unfollow request back to the FollowClickListener that started
 * it. The two log hooks pass through to the listener's callback when there is one and return false
 * when there is none. onResult first stores the new status on the listener's UserInfo and redraws
 * its button, then forwards the status.
 */
package com.melvabex.joke.login.attention.user;

import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

class AttentionCallbackForwarder implements AttentionUserCallback {
    final FollowClickListener owner;

    AttentionCallbackForwarder(FollowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onAttentionLog(String userId) {
        if (owner.callback != null) {
            return owner.callback.onAttentionLog(userId);
        }
        return false;
    }

    @Override
    public boolean onCancelAttentionLog(String userId) {
        if (owner.callback != null) {
            return owner.callback.onCancelAttentionLog(userId);
        }
        return false;
    }

    @Override
    public void onResult(int followStatus) {
        // The status is written before the button is rebound, so FollowClickListener.onClick
        // branches on the updated value the next time the button is tapped.
        owner.userInfo.setFollowStatus(followStatus);
        AttentionUtils.bindAttentionButton(owner.userInfo, owner.button, owner.callback);
        if (owner.callback != null) {
            owner.callback.onResult(followStatus);
        }
    }
}
