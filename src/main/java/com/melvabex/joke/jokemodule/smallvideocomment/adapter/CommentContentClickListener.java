/*
 * Click handler for a comment's text. A comment with an empty commentId only gets a short toast.
 * Otherwise the adapter's detail listener opens the comment detail and an analytics event is
 * reported with a null article.
 */
package com.melvabex.joke.jokemodule.smallvideocomment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class CommentContentClickListener implements View.OnClickListener {
    final SmallVideoCommentAdapter adapter;
    final JokeComment comment;
    final int position;

    CommentContentClickListener(SmallVideoCommentAdapter adapter, JokeComment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(comment.commentId)) {
            ToastUtils.showShort("评论审核中");
        } else {
            // commentDetailListener must be set on the adapter before clicks arrive, since it is
            // called without a null check.
            adapter.commentDetailListener.onClickSmallVideoCommentDetail(comment, position);

            EventReporter.reportEvent147((JokeArticle) null);
        }
    }
}
