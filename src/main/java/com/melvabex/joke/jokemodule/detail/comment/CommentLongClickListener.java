/*
 * Long press handler that takes no action and returns false, so the long press is reported as not
 * consumed.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.View;

class CommentLongClickListener implements View.OnLongClickListener {

    final DetailCommentAdapter adapter;

    CommentLongClickListener(DetailCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
