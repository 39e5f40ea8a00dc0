/*
 * Requests the next page of comments when the refresh layout asks for more, keyed by the id of the
 * last loaded comment.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CommentLoadMoreListener implements OnLoadMoreListener {

    final CommentFragment fragment;

    CommentLoadMoreListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no comments loaded there is no last id to page from, so no request is made. Both
        // boolean flags are passed as false.
        if (!ObjectUtils.isEmpty(fragment.commentList)) {
            fragment.getPresenter().
                    getCommentList(fragment.commentList.get(fragment.commentList.size() - 1).id,
                            fragment.article.articleId, fragment.commentId, false, false);
        }
    }
}
