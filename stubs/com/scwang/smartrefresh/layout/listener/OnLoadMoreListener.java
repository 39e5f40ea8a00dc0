/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served on Maven Central, only its AndroidX 2.x
 * rewrite): called when a load-more starts.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
