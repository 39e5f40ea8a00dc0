/*
 * Toggles a like on the fragment's current comment: if liked is already set, the presenter cancels
 * the like, otherwise it adds one. Both calls receive the article id, the comment id, the current
 * user id, the comment itself, and the author-area like icon and count views.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

final class DiggClickListener implements View.OnClickListener {

    final SVideoCommentDetailFragment fragment;

    DiggClickListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // The user id is read on each click, not cached.
        String userId = UserServiceManager.getInstance().getUserId();
        if (fragment.currentComment.liked) {
            fragment.presenter.cancelCommentDigg(fragment.currentComment.belongArticleId, fragment.currentComment.commentId, userId, fragment.currentComment, fragment.mIvCommentAuthorDigg, fragment.mTvCommentAuthorDigg);
        } else {
            fragment.presenter.diggComment(fragment.currentComment.belongArticleId, fragment.currentComment.commentId, userId, fragment.currentComment, fragment.mIvCommentAuthorDigg, fragment.mTvCommentAuthorDigg);
        }
    }
}
