/*
 * Connects CommentDetailFragment's callbacks to its hosting CommentDetailDialog, so a close click
 * dismisses the dialog.
 */
package com.melvabex.joke.jokemodule.comment_detail.dialog;

import com.melvabex.joke.jokemodule.comment_detail.CommentDetailFragment;

class CloseListener implements CommentDetailFragment.OnCommentDetailListener {
    final CommentDetailDialog dialog;

    CloseListener(CommentDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCloseClick() {
        dialog.dismiss();
    }

    /**
     * The dialog does not act on scroll-top changes.
     */
    @Override
    public void onListScrollTop(boolean isTop) {
    }
}
