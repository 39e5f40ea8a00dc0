/*
 * Relabels a list item's follow button once a follow or unfollow request returns. It reaches the
 * holder and adapter through the FollowClickListener that created it, and both log hooks return
 * false.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

/**
 * 关注结果回调
 */
class AttentionResultCallback implements AttentionUserCallback {

    final FollowClickListener followClickListener;

    AttentionResultCallback(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    @Override
    public void onResult(int result) {
        // 1：已关注，2：互相关注，3：未关注
        if (result == 1) {
            // Result 1 shows the already-followed label, 2 the mutual label and 3 the follow
            // label; any other code leaves the text unchanged.
            followClickListener.holder.mTvAttentionBtn.setText(followClickListener.adapter.context.getResources().getString(R.string.user_has_attention));

        } else if (result == 2) {
            followClickListener.holder.mTvAttentionBtn.setText(followClickListener.adapter.context.getResources().getString(R.string.user_mutual_attention));

        } else if (result == 3) {
            followClickListener.holder.mTvAttentionBtn.setText(followClickListener.adapter.context.getResources().getString(R.string.user_attention));

        }

        if (result == 2) {
            followClickListener.holder.mTvAttentionBtn.setTextSize(13.f);
        } else {
            followClickListener.holder.mTvAttentionBtn.setTextSize(13.f);
        }
    }

    @Override
    public boolean onAttentionLog(String userId) {
        return false;
    }

    @Override
    public boolean onCancelAttentionLog(String userId) {
        return false;
    }
}
