/*
 * Forwards a click on a comment's reply area to the adapter's clickListener, as a content click.
 * Unlike CommentContentClickListener, it skips the empty commentId check, so comments without an
 * id are forwarded too.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentReplyClickListener implements View.OnClickListener {
    final DetailCommentAdapter adapter;
    final JokeComment comment;

    CommentReplyClickListener(DetailCommentAdapter adapter, JokeComment comment) {
        super();
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if(this.adapter.clickListener != null) {
            this.adapter.clickListener.onClickCommentContent(this.comment);
        }
    }
}
