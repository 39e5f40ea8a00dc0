/*
 * Runnable that submits the reply dialog's current text, reply target id and nickname, together
 * with the stored comment list and the isPendingReply flag. The text is read when the task runs,
 * not when it is built.
 */
package com.melvabex.joke.jokemodule.detail;

import java.util.List;

class PublishCommentTask implements Runnable {
    final List comments;
    final JokeDetailFragment fragment;

    PublishCommentTask(JokeDetailFragment fragment, List list) {
        this.fragment = fragment;
        this.comments = list;
    }

    @Override
    public void run() {
        this.fragment.submitComment(this.comments, this.fragment.replyDialog.mEtComment.getText().toString(), this.fragment.replyDialog.replyCommentId, this.fragment.replyDialog.replyNickname, this.fragment.isPendingReply);
    }
}
