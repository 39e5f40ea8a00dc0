/*
 * RecyclerView scroll listener that marks on the recommend view whether its horizontal list is at
 * an edge. It sets dragging at the start edge and settling at the end edge, and clears both while
 * the list can scroll either way.
 */
package com.melvabex.joke.relateCommendUser;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

class RelatedUserScrollListener extends RecyclerView.OnScrollListener {
    final RelatedRecommendUserView recommendView;

    RelatedUserScrollListener(RelatedRecommendUserView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollHorizontally(-1) is false when there is no more content to the left, so this
        // branch wins even when the list also cannot scroll right.
        if (!recommendView.rvRelatedRecommendUser.canScrollHorizontally(-1)) {
            LogUtils.d("recyclerView :滑到了第一个");
            recommendView.dragging = true;
        } else if (!recommendView.rvRelatedRecommendUser.canScrollHorizontally(1)) {
            recommendView.settling = true;
            LogUtils.d("recyclerView :滑到了最后一个");
        } else {
            recommendView.dragging = false;
            recommendView.settling = false;
        }
    }
}
