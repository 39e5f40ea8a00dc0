/*
 * Runs when the delete dialog is confirmed. It asks the fragment's presenter, reached through the
 * stored action listener, to delete the captured comment at its position.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class DeleteCommentConfirm extends DialogUtils.DialogCallback {

    final CommentActionListener adapter;

    final JokeComment comment;

    final int position;

    /**
     * The dialog that receives this callback is built in CommentActionListener.onDeleteComment.
     */
    DeleteCommentConfirm(CommentActionListener adapter, JokeComment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        adapter.fragment.getPresenter().deleteComment(comment, position);
    }
}
