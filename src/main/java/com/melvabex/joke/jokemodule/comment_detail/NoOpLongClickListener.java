/*
 * A long-click listener that ignores the press.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

class NoOpLongClickListener implements View.OnLongClickListener {

    final CommentAdapter adapter;

    NoOpLongClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click.
        return false;
    }
}
