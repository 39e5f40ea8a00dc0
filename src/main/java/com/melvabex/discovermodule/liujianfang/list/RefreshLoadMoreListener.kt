/*
 * Relays the refresh layout's pull-to-refresh and load-more callbacks to the fragment's presenter.
 * Refresh reloads from the first page, and load-more fetches the next page.
 */
package com.melvabex.discovermodule.liujianfang.list

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RefreshLoadMoreListener(val fragment: LiujianfangListFragment) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.presenter.loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.presenter.loadData(true)
    }
}
