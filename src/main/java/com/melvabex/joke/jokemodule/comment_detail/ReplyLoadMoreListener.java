/*
 * Fetches the next page of replies when the refresh layout asks for more. It passes the last
 * loaded reply's id as the cursor, the comment's article and comment ids, the incremented
 * replyPage, and a page size of 10.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ReplyLoadMoreListener implements OnLoadMoreListener {
    final CommentDetailFragment fragment;

    ReplyLoadMoreListener(CommentDetailFragment commentDetailFragment) {
        this.fragment = commentDetailFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Nothing loads while the fragment has no comment. replyList must be non-empty, since
        // get(size() - 1) on an empty list throws.
        if (!ObjectUtils.isEmpty(fragment.comment)) {
            fragment.getPresenter().loadReplyCommnetList(fragment.replyList.get(fragment.replyList.size() - 1).id
                    , fragment.comment.getBelongArticleId(), fragment.comment.getCommentId(), ++fragment.replyPage, 10, false, TextUtils.isEmpty(fragment.currentCommentId) ? null : fragment.currentCommentId);
        }
    }
}
