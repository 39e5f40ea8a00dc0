package com.melvabex.joke.jokemodule.merge

import com.blankj.utilcode.util.ObjectUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 描述：加载更多支持
 *
 *
 */
class PagingRefreshListener(private val owner: MergeListDetailFragment<*>) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // Load more asks for items "down" from the last row's collectionIndex. When ObjectUtils.isNotEmpty rejects
        // the list, 0 is sent instead.
        var collectionIndex = 0
        val currentList = owner.adapter?.getDataList()
        if (ObjectUtils.isNotEmpty(currentList)) {
            collectionIndex = currentList!![currentList.size - 1].collection?.collectionIndex!!
        }

        owner.presenter.loadData(owner.collectionId, collectionIndex, "down")

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh asks for items "up" from the first row's collectionIndex. When ObjectUtils.isNotEmpty rejects the
        // list, it starts from 1.
        var collectionIndex = 1
        val currentList = owner.adapter?.getDataList()
        if (ObjectUtils.isNotEmpty(currentList)) {
            collectionIndex = currentList!![0].collection?.collectionIndex!!
        }

        owner.presenter.loadData(owner.collectionId, collectionIndex, "up")

    }
}
