/*
 * Reports the row position fixed at construction to the holder's commentListener through
 * onClickComment, and ignores the click when that listener is null.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
    final MyCommentHolder holder;
    final int position;

    CommentClickListener(MyCommentHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.commentListener != null) {
            holder.commentListener.onClickComment(position);
        }
    }
}
