/*
 * Confirm callback for the delete dialog opened by ReplyActionListener. On confirm it asks the
 * detail fragment's presenter to delete the stored comment at the stored adapter position; it
 * handles no other dialog outcome.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

final class DeleteCommentCallback extends DialogUtils.DialogCallback {

    final ReplyActionListener outer;
    final JokeComment comment;
    final int position;

    DeleteCommentCallback(ReplyActionListener outer, JokeComment comment, int position) {
        this.outer = outer;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        outer.fragment.presenter.deleteComment(comment, position);
    }
}
