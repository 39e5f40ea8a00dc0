/*
 * Runnable that reopens the reply dialog on SVideoCommentFragment with the stored list, the
 * replyDialog's current text, article id and reply comment id, and pendingReply, all read when it
 * runs.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import java.util.List;

final class SaveCommentTask implements Runnable {

    final SVideoCommentFragment fragment;

    final List comments;

    SaveCommentTask(SVideoCommentFragment fragment, List comments) {
        this.fragment = fragment;
        this.comments = comments;
    }

    @Override
    public void run() {
        fragment.showReplyDialog(comments, fragment.replyDialog.mEtComment.getText().toString(), fragment.replyDialog.articleId, fragment.replyDialog.replyCommentId, fragment.pendingReply);
    }
}
