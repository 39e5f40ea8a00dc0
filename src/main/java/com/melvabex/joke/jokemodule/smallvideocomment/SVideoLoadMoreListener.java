/*
 * Asks for the next page of comments when the refresh layout wants more. The last loaded comment's
 * id is passed to the fragment's presenter as the paging cursor.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SVideoLoadMoreListener implements OnLoadMoreListener {
    final SVideoCommentFragment fragment;

    SVideoLoadMoreListener(SVideoCommentFragment sVideoCommentFragment) {
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no comments loaded there is no cursor, so nothing is requested.
        if (!ObjectUtils.isEmpty(this.fragment.comments)) {
            // If the list holds ids 9, 7 and 4, then id 4 is sent along with the article's id and
            // source.
            this.fragment.presenter.getCommentList(this.fragment.comments.get(this.fragment.comments.size() - 1).id, this.fragment.articleId, this.fragment.articleSource, false);
        }
    }
}
