/*
 * Deferred task that submits a comment using the dialog's current text and reply target, plus the
 * fragment's pending-reply flag.
 */
package com.melvabex.joke.jokemodule.detail;

import java.util.List;

class CommentSubmitRunnable implements Runnable
{
    final JokeDetailFragment fragment;
    final List comments;

    CommentSubmitRunnable(JokeDetailFragment fragment, List comments) {
        this.fragment = fragment;
        this.comments = comments;
    }

    @Override
    public void run() {
        // All values are read when run executes, not at construction, so text typed in the
        // meantime is included.
        fragment.submitComment( comments, fragment.commentDialog.mEtComment.getText().toString(), fragment.commentDialog.replyCommentId, fragment.commentDialog.replyNickname, fragment.isPendingReply );
    }
}
