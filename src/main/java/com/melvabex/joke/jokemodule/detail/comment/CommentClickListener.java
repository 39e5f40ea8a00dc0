/*
 * Click listener for a comment adapter view whose handler is empty, so a tap on the view it is
 * attached to has no effect.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.View;

class CommentClickListener implements View.OnClickListener {

    final DetailCommentAdapter adapter;

    CommentClickListener(DetailCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
