/*
 * Receives the outcome of a follow or unfollow request started by AttentionClickListener. It
 * reports the matching EventReporter event and then relabels the holder's attention button from
 * the returned follow status. All the state it uses is read through the parent listener.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class AttentionCallback implements AttentionUserCallback {
    final AttentionClickListener parent;

    AttentionCallback(AttentionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onAttentionLog(String userId) {
        // Returns true after reporting the event; what the caller does with that value is up to
        // the user service.
        EventReporter.reportSearchEvent300(userId, parent.article, null, parent.adapter.parentArticleId);
        return true;
    }

    @Override
    public boolean onCancelAttentionLog(String attentedUserId) {
        EventReporter.reportSearchEvent301(attentedUserId, parent.article, null, parent.adapter.parentArticleId);
        return true;
    }

    @Override
    public void onResult(int followStatus) {

        // Status 1 shows the already-followed text, 2 the mutual text and 3 the follow text; any
        // other value leaves the button label as it was.
        if (followStatus == 1) {
            parent.holder.mTvAttentionBtn.setText(parent.adapter.context.getResources().getString(R.string.user_has_attention));
        } else if (followStatus == 2) {
            parent.holder.mTvAttentionBtn.setText(parent.adapter.context.getResources().getString(R.string.user_mutual_attention));
        } else if (followStatus == 3) {
            parent.holder.mTvAttentionBtn.setText(parent.adapter.context.getResources().getString(R.string.user_attention));
        }
    }
}
