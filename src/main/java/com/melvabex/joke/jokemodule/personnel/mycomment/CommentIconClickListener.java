/*
 * Routes a click the same way a comment click is routed: onClickComment on the holder's
 * commentListener with the stored position, skipped when no listener is set.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.view.View;

class CommentIconClickListener implements View.OnClickListener {
    final MyCommentHolder holder;
    final int position;

    CommentIconClickListener(MyCommentHolder holder, int position) {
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
