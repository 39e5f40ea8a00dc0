/*
 * Turns a click into onDeleteMyComment on the holder's commentListener for the stored row
 * position; with no listener attached, the click is dropped and no delete flow starts.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final MyCommentHolder holder;
    final int position;

    DeleteClickListener(MyCommentHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.commentListener != null) {
            holder.commentListener.onDeleteMyComment(position);
        }
    }
}
