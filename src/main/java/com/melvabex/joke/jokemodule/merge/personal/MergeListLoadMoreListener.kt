/*
 * Passes the refresh layout's load-more gesture to the fragment, which then requests the next page
 * for its current owner.
 */
package com.melvabex.joke.jokemodule.merge.personal

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class MergeListLoadMoreListener(val fragment: DynamicMergeListFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.loadMore()
    }

}
