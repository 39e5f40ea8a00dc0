/*
 * Runnable that submits the comment dialog's text, reply target id and nickname, together with the
 * stored list and isPendingReply. These values are read from commentDialog when the task runs.
 */
package com.melvabex.joke.jokemodule.detail;

import java.util.List;

class SendCommentTask implements Runnable {
    final List comments;
    final JokeDetailFragment fragment;

    SendCommentTask(JokeDetailFragment fragment, List list) {
        this.fragment = fragment;
        this.comments = list;
    }

    @Override
    public void run() {
        this.fragment.submitComment(this.comments, this.fragment.commentDialog.mEtComment.getText().toString(), this.fragment.commentDialog.replyCommentId, this.fragment.commentDialog.replyNickname, this.fragment.isPendingReply);
    }
}
