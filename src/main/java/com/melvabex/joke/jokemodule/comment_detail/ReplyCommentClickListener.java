/*
 * Starts a reply to a comment when its reply button is tapped. It first shows a toast and stops if
 * the comment has no id yet.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.text.TextUtils;
import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

/**
 * 回复评论按钮点击
 */
class ReplyCommentClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    final JokeComment comment;

    ReplyCommentClickListener(CommentAdapter adapter, JokeComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // A null or empty commentId stops the reply here and shows a short toast instead.
        if (TextUtils.isEmpty(comment.commentId)&&TextUtils.isEmpty(comment.commentId)){
            com.blankj.utilcode.util.ToastUtils.showShort("评论审核中");
            return;
        }

        // replyListener is called without a null check, so it must be set before taps arrive.
        adapter.replyListener.onReplyComment(comment);
    }
}
