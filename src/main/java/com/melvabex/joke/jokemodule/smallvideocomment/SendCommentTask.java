/*
 * Runnable that reopens the comment dialog with the given comment list. It carries over the
 * dialog's current text, article id, reply target id and the fragment's pendingReply. It reads
 * commentDialog when it runs, so that dialog must already exist.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import java.util.List;

class SendCommentTask implements Runnable {
    final SVideoCommentFragment fragment;
    final List comments;

    SendCommentTask(SVideoCommentFragment fragment, List comments) {
        this.fragment = fragment;
        this.comments = comments;
    }

    @Override
    public void run() {
        this.fragment.showCommentDialog(comments, this.fragment.commentDialog.mEtComment.getText().toString(),
                this.fragment.commentDialog.articleId, this.fragment.commentDialog.replyCommentId,
                this.fragment.pendingReply);
    }
}
