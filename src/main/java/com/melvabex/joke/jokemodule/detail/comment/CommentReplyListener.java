/*
 * Routes reply actions from the comment adapter. A reply is forwarded to the fragment's
 * replyListener if one is set. Viewing replies opens the comment detail for the fragment's article
 * and reports an analytics event.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class CommentReplyListener implements DetailCommentAdapter.OnReplyCommentListener {

    final CommentFragment fragment;

    CommentReplyListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void replyComment(JokeComment comment, int position) {
        if (fragment.replyListener != null) {
            fragment.replyListener.replyComment(comment, position);
        }
    }

    @Override
    public void lookUpReplyComment(JokeComment comment) {
        CommentFragment.openCommentDetail(fragment.getContext(), fragment.article, comment);
        // The event is reported with a null article.
        EventReporter.reportEvent147((JokeArticle) null);
    }
}
