/*
 * Forwards a tap on a reply's content to the adapter's reply listener, with the comment captured
 * at construction.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class ReplyContentClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    final JokeComment comment;

    ReplyContentClickListener(CommentAdapter adapter, JokeComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {

        // replyListener must be non-null when this runs.
        adapter.replyListener.onClickReplyContent(comment);
    }
}
