/*
 * Asks a fragment for its next page once a scroll comes to rest with the last item in view, but
 * only when the fragment is a ScrollableContainer and the list uses a LinearLayoutManager.
 */
package com.melvabex.joke.baselibrary.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;

/**
 * Asks a ScrollableContainer fragment for the next page when its list stops at the last item.
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final BaseFragment fragment;

    LoadMoreScrollListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(fragment instanceof ScrollableContainer)
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 20 items and item 19 visible, 19 >= 19 fires. An empty list reports -1 against -1
        // and fires too, and each later stop at the bottom fires again.
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            ((ScrollableContainer) fragment).loadMore();
        }
    }
}
