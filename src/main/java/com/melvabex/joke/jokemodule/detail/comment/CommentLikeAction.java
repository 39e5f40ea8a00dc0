/*
 * Ties the particle like icon to the comment like request: when the icon's animation resets, the
 * adapter's click listener receives a digg request carrying this row's icon and count views.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.baselist.like.particle.icon.IconLikeAction;

class CommentLikeAction extends IconLikeAction {

    final DetailCommentAdapter adapter;

    final JokeComment comment;

    /**
     * Holder whose ivDigg and tvDigg are passed on, so the like result updates this row.
     */
    final DetailCommentAdapter.CommentViewHolder holder;

    CommentLikeAction(DetailCommentAdapter adapter, ILikeAction target, View view, JokeComment comment, DetailCommentAdapter.CommentViewHolder holder) {
        super(target, view);
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void resetAnimation() {
        // With no listener nothing happens; with an empty commentId only a toast is shown,
        // matching the check in CommentActionListener.
        if (adapter.clickListener != null) {
            if (TextUtils.isEmpty(comment.commentId)) {
                ToastUtils.showShort("评论审核中");
                return;
            }
            LogUtils.d(" onLikeClicked !!!");
            adapter.clickListener.onDiggComment(comment, holder.ivDigg, holder.tvDigg);
        }
    }

}
