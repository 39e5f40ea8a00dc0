/*
 * Load-more handler for a BaseDiscoverFragment. It uses the id of the last item in the adapter as
 * the cursor for the next page. Example: if the last item's id is 57, the call is loadData(57,
 * false), and the observer then appends the returned page.
 */
package com.melvabex.discovermodule.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.melvabex.discovermodule.BaseDiscoverContract;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

class LoadMoreListener implements OnLoadMoreListener {
    final BaseDiscoverFragment fragment;

    LoadMoreListener(BaseDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        TopicDetail item = fragment.adapter.getItem(fragment.adapter.getItemCount() - 1);
        ((BaseDiscoverContract.Presenter) fragment.getPresenter()).loadData(item.getId(), false);
    }
}
