/*
 * Opens the comment detail screen when a comment's text is tapped, or shows a short toast instead
 * while the comment has no id yet.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentDetailClickListener implements View.OnClickListener {
    final DetailCommentAdapter adapter;
    final JokeComment comment;

    CommentDetailClickListener(DetailCommentAdapter adapter, JokeComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(comment.commentId)) {
            ToastUtils.showShort("评论审核中");
        } else {
            // Position 0 is passed here because openCommentDetail does not use its position
            // argument.
            adapter.openCommentDetail(adapter.context, adapter.sourceJoke, comment, 0);
        }
    }
}
