/*
 * Runs when the user confirms the delete dialog opened by ReplyActionListener, and asks the
 * fragment's presenter to delete the stored reply at its stored list position.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class DeleteCommentCallback extends DialogUtils.DialogCallback {

    final ReplyActionListener owner;
    final JokeComment comment;
    final int position;

    DeleteCommentCallback(ReplyActionListener owner, JokeComment comment, int position) {
        this.owner = owner;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        owner.fragment.getPresenter().deleteComment(comment, position);
    }
}
