/*
 * Pull-to-refresh handler. It calls loadData(-1, true): -1 requests the first page, and true makes
 * the observer replace the list and stop the header animation.
 */
package com.melvabex.discovermodule.view;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melvabex.discovermodule.BaseDiscoverContract;

class RefreshListener implements OnRefreshListener {
    final BaseDiscoverFragment fragment;

    RefreshListener(BaseDiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((BaseDiscoverContract.Presenter) fragment.getPresenter()).loadData(-1, true);
    }
}
