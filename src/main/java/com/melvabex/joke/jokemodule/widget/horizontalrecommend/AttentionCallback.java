/*
 * Applies the result of a follow or unfollow request to the recommend view. It stores the returned
 * status on the article's author, then sets the follow button's label and selected state to match
 * that status.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.widget.TextView;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

class AttentionCallback implements AttentionUserCallback {
    final HorizontalRecommendView view;

    AttentionCallback(HorizontalRecommendView view) {
        this.view = view;
    }

    @Override
    public boolean onAttentionLog(String hasAttentionUserId) {
        return false;
    }

    @Override
    public boolean onCancelAttentionLog(String cancelAttentionUserId) {
        return false;
    }

    @Override
    public void onResult(int status) {//1、已关注  2 互相关注 3 未关注
        // The status is stored even when it is not 1, 2 or 3. The button keeps its old text and
        // state in that case, and a later updateAttentionButton call hides it.
        view.article.getAuthor().setFollowStatus(status);
        if (status == 1) {
            view.tvAttention.setText(view.tvAttention.getContext().getResources().getString(R.string.user_has_attention));
            view.tvAttention.setSelected(true);
        } else if (status == 2) {
            view.tvAttention.setText(view.tvAttention.getContext().getResources().getString(R.string.user_mutual_attention));
            view.tvAttention.setSelected(true);
        } else if (status == 3) {
            view.tvAttention.setText(view.tvAttention.getContext().getResources().getString(R.string.user_attention));
            view.tvAttention.setSelected(false);
        }
    }
}
