/*
 * Load-more handler for the reply list's refresh layout. When a current comment is set, it asks
 * the presenter for the next page of replies.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

final class LoadMoreListener implements OnLoadMoreListener {

    final SVideoCommentDetailFragment fragment;

    LoadMoreListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!ObjectUtils.isEmpty(fragment.currentComment)) {
            // Sends the id of the last loaded reply as the anchor, so replyList must hold at least
            // one entry here. currentPage is incremented before the call, so a value of 1 requests
            // page 2; the page size is fixed at 10, and an empty replyCursor is sent as null.
            fragment.presenter.loadReplyCommnetList(fragment.replyList.get(fragment.replyList.size() - 1).id, fragment.currentComment.getBelongArticleId(), fragment.currentComment.getCommentId(), ++fragment.currentPage, 10, false, TextUtils.isEmpty(fragment.replyCursor) ? null : fragment.replyCursor);
        }
    }
}
