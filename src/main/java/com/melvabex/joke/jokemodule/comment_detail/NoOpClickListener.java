/*
 * A click listener that does nothing when tapped; the held adapter is not consulted.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    NoOpClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
