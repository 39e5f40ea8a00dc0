/*
 * Toggles a like on the fragment's main comment. If comment.liked is set, it asks the presenter to
 * cancel the digg, and otherwise to add one. In both cases it passes the article id, comment id,
 * current user id, the comment itself, and the author digg icon and count views.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class DiggClickListener implements View.OnClickListener {

    final CommentDetailFragment fragment;

    DiggClickListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String userId = UserServiceManager.getInstance().getUserId();
        if (fragment.comment.liked) {
            fragment.getPresenter().cancelCommentDigg(fragment.comment.belongArticleId, fragment.comment.commentId, userId, fragment.comment, fragment.mIvCommentAuthorDigg, fragment.mTvCommentAuthorDigg);
        } else {
            fragment.getPresenter().diggComment(fragment.comment.belongArticleId, fragment.comment.commentId, userId, fragment.comment, fragment.mIvCommentAuthorDigg, fragment.mTvCommentAuthorDigg);
        }
    }
}
