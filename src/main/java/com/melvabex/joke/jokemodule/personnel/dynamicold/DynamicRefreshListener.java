/*
 * Forwards pull-up load-more from the refresh layout to the fragment's presenter as
 * loadData(false), which fetches the next page.
 */
package com.melvabex.joke.jokemodule.personnel.dynamicold;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class DynamicRefreshListener implements OnRefreshLoadMoreListener {

  final DynamicFragment fragment;

  DynamicRefreshListener(DynamicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {

  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // false keeps the current indexes, so the new page is appended instead of replacing the list.
    fragment.getPresenter().loadData(false);
  }
}
