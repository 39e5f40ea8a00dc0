/*
 * Forwards a click on a comment row's article area to the holder's commentListener as
 * onClickArticle with the row position captured at creation, and does nothing while no listener is
 * set.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.view.View;

class ArticleClickListener implements View.OnClickListener {
    final MyCommentHolder holder;
    final int position;

    ArticleClickListener(MyCommentHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.commentListener != null) {
            holder.commentListener.onClickArticle(position);
        }
    }
}
