/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served on Maven Central, only its AndroidX 2.x
 * rewrite): called when a refresh starts.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
