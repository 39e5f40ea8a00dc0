/*
 * Pull-to-refresh reloads from page 0, and pull-up asks for the presenter's current page, both for
 * the fragment's owner id.
 */
package com.melvabex.joke.jokemodule.merge.collect

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CollectMergelistRefreshListener(private val fragment: CollectMergelistFragment): OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.presenter.loadData(fragment.ownerId!!, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.presenter.loadData(fragment.ownerId!!, true)
    }

}
