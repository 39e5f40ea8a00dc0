/*
 * Runnable that reopens the comment dialog on SVideoCommentFragment with the stored list, the
 * text, article id and reply comment id held by commentDialog, and pendingReply, all read when
 * run.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import java.util.List;

final class PublishCommentTask implements Runnable {

    final SVideoCommentFragment fragment;

    final List comments;

    PublishCommentTask(SVideoCommentFragment fragment, List comments) {
        this.fragment = fragment;
        this.comments = comments;
    }

    @Override
    public void run() {
        fragment.showCommentDialog(comments, fragment.commentDialog.mEtComment.getText().toString(), fragment.commentDialog.articleId, fragment.commentDialog.replyCommentId, fragment.pendingReply);
    }
}
