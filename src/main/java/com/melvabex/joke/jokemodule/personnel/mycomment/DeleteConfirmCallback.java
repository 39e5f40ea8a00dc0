/*
 * Dialog callback that holds the comment id and row position chosen for deletion; confirming hands
 * both to the fragment's deleteComment through the outer listener.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

class DeleteConfirmCallback extends DialogUtils.DialogCallback {
    final MyCommentClickListener outer;
    final String commentId;
    final int position;

    DeleteConfirmCallback(MyCommentClickListener outer, String commentId, int position) {
        this.outer = outer;
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        outer.fragment.deleteComment(commentId, position);
    }
}
