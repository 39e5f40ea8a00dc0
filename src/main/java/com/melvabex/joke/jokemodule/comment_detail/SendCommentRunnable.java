package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.util.List;

/**
 * Reopens the publish dialog with the input view's draft text, target ids and attached photos.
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
        UserInfo replyUser = fragment.currentComment.getReplyUser();
        // With no reply user, the fixed prompt is used as the hint.
        String exHint = replyUser != null ? replyUser.getNickName() : "期待你的神评论";
        fragment.showPublishDialog(comments, fragment.commentInputView.mEtComment.getText().toString(), fragment.commentInputView.jokeId, fragment.commentInputView.fromCommentId, exHint, true, fragment.commentInputView.replyCommentId,fragment.commentInputView.commentPhotos);
    }
}
