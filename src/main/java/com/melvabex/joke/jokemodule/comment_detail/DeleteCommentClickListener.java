/*
 * Forwards a tap on a comment's delete control to the adapter's reply listener. It passes the
 * comment and list position captured when this listener was created.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class DeleteCommentClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    final JokeComment comment;

    final int position;

    DeleteCommentClickListener(CommentAdapter adapter, JokeComment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // replyListener is called directly, so it must be set before any tap arrives.
        adapter.replyListener.onDeleteComment(comment, position);
    }
}
