package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.jokemodule.comment.PublishCommentDialog;

import java.util.List;

/**
 * Reopens the publish dialog with its draft text and target ids and the photos just picked.
 */
class SendCommentRunnable implements Runnable {
    final CommentDetailFragment fragment;
    final List comments;

    SendCommentRunnable(CommentDetailFragment fragment, List comments) {
        this.fragment = fragment;
        this.comments = comments;
    }

    @Override
    public void run() {
        PublishCommentDialog dialog = fragment.publishDialog;
        // With no reply nickname, the fixed prompt is used as the hint.
        String exHint = dialog.replyNickname != null ? dialog.replyNickname : "期待你的神评论";
        fragment.showPublishDialog(comments, dialog.mEtComment.getText().toString(), dialog.articleId, dialog.replyCommentId, exHint, true, dialog.jokeBean, dialog.anonymous);
    }
}
