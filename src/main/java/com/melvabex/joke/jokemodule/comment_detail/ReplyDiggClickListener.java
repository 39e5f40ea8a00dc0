/*
 * Like control for a reply, built on the icon like-animation action. When its animation resets, it
 * asks the adapter's reply listener to like the reply, passing the holder's like icon and count
 * views.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.baselist.like.particle.icon.IconLikeAction;

/**
 * 回复评论点赞点击
 */
class ReplyDiggClickListener extends IconLikeAction {

    final CommentAdapter adapter;

    final JokeComment comment;

    final CommentAdapter.ReplyCommentViewHolder holder;

    ReplyDiggClickListener(CommentAdapter adapter, ILikeAction iLikeAction, View target, JokeComment comment,
            CommentAdapter.ReplyCommentViewHolder holder) {
        super(iLikeAction, target);
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void resetAnimation() {

        // The like request is made inside this override, so it runs whenever IconLikeAction
        // invokes resetAnimation.
        adapter.replyListener.onDiggReply(comment, holder.ivDigg, holder.tvDigg);
    }
}
