/*
 * Click handler for the replied-content area of a comment. It always opens the comment detail
 * through the adapter's listener and reports the same analytics event. Unlike the content click,
 * it has no commentId check.
 */
package com.melvabex.joke.jokemodule.smallvideocomment.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class ReplyClickListener implements View.OnClickListener {
    final SmallVideoCommentAdapter adapter;
    final JokeComment comment;
    final int position;

    ReplyClickListener(SmallVideoCommentAdapter adapter, JokeComment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.commentDetailListener.onClickSmallVideoCommentDetail(comment, position);
        EventReporter.reportEvent147((JokeArticle) null);
    }
}
