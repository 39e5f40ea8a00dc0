/*
 * Forwards a tap on a comment's delete control to the adapter's click listener. It passes the
 * comment and position captured when this listener was created, and does nothing if the adapter
 * has no listener set.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentDeleteClickListener implements View.OnClickListener {

    final DetailCommentAdapter adapter;

    final JokeComment comment;

    final int position;

    CommentDeleteClickListener(DetailCommentAdapter adapter, JokeComment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onDeleteComment(comment, position);
        }
    }
}
