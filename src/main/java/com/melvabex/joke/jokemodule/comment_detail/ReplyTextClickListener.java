/*
 * Sends a tap on a reply's text to the adapter's reply listener, the same callback the content
 * listener uses.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

/**
 * 评论文字点击
 */
class ReplyTextClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    final JokeComment comment;

    ReplyTextClickListener(CommentAdapter adapter, JokeComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {

        // Needs replyListener set before any tap arrives.
        adapter.replyListener.onClickReplyContent(comment);
    }
}
