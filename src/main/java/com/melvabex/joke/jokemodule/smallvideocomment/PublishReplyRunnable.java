/*
 * Runnable that reopens the publish dialog on the detail fragment with the stored replies. It
 * reads the draft text, article id, reply id, joke bean and anonymous flag from publishDialog when
 * it runs.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import java.util.List;

final class PublishReplyRunnable implements Runnable {

    final SVideoCommentDetailFragment fragment;

    final List replies;

    PublishReplyRunnable(SVideoCommentDetailFragment fragment, List replies) {
        this.fragment = fragment;
        this.replies = replies;
    }

    @Override public void run() {
        com.melvabex.joke.componentservice.db.table.UserInfo author = fragment.currentComment.getReplyUser();
        // The name falls back to a fixed prompt when the current comment has no reply user.
        String name = (author != null) ? author.getNickName() : "期待你的神评论";
        fragment.showPublishDialog(replies, fragment.publishDialog.mEtComment.getText().toString(), fragment.publishDialog.articleId, fragment.publishDialog.replyCommentId, name, true, fragment.publishDialog.jokeBean, fragment.publishDialog.anonymous);
    }
}
