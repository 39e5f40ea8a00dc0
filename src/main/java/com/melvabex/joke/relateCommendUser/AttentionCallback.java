/*
 * Receives the result of a follow or unfollow request started by AttentionClickListener and shows
 * it on that row's follow button, reading the listener's holder and adapter. onResult turns the
 * returned status into a label and a selected state. The two log hooks report the adapter's
 * current article with the target user id and return true.
 */
package com.melvabex.joke.relateCommendUser;

import android.widget.TextView;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.login.LoginEventTracker;

class AttentionCallback implements AttentionUserCallback {
    final AttentionClickListener parent;

    AttentionCallback(AttentionClickListener parent) {
        this.parent = parent;
    }

    /**
     * Statuses 1 and 2 both select the button and differ only in the label. Status 3 deselects it,
     * and any other value leaves the button as it was.
     */
    public void onResult(int status) {
        if (status == 1) {
            parent.holder.tvAttention.setText(parent.holder.tvAttention.getContext().getResources().getString(R.string.user_has_attention));
            parent.holder.tvAttention.setSelected(true);
        } else if (status == 2) {
            this.parent.holder.tvAttention.setText(this.parent.holder.tvAttention.getContext().getResources().getString(R.string.user_mutual_attention));
            this.parent.holder.tvAttention.setSelected(true);
        } else if (status == 3) {
            this.parent.holder.tvAttention.setText(this.parent.holder.tvAttention.getContext().getResources().getString(R.string.user_attention));
            this.parent.holder.tvAttention.setSelected(false);
        }
    }

    public boolean onCancelAttentionLog(String userId) {
        LoginEventTracker.reportEvent524(parent.adapter.article, userId);
        return true;
    }

    public boolean onAttentionLog(String userId) {
        LoginEventTracker.reportEvent523(parent.adapter.article, userId);
        return true;
    }
}
