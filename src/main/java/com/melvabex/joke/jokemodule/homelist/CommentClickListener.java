/*
 * Click handler for one comment view that forwards the comment to the adapter's clickListener. The
 * listener is read at click time, so one set or cleared after the view was bound still applies.
 * With no listener, the click does nothing.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

class CommentClickListener implements View.OnClickListener {
    final GodCommentAdapter holder;
    final JokeComment comment;

    CommentClickListener(GodCommentAdapter holder, JokeComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        DetailCommentAdapter.OnClickCommentListener listener = holder.clickListener;
        if (listener != null) {
            listener.onClickCommentContent(comment);
        }
    }
}
