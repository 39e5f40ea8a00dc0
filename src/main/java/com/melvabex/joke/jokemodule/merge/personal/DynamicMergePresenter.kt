/*
 * Fetches an owner's merge lists one page at a time and passes each response to a
 * MergeListCallback.
 */
package com.melvabex.joke.jokemodule.merge.personal

import com.melvabex.joke.baselibrary.base.BasePresenterImpl
import com.melvabex.joke.componentservice.http.ApiServiceManager

class DynamicMergePresenter : BasePresenterImpl<DynamicMergelistContract.View>(),
    DynamicMergelistContract.Presenter {

    /**
     * This is the next page to request, and a refresh resets it to 0. MergeListCallback raises it
     * only after a non-empty page, so when page 0 succeeds the next load-more asks for page 1.
     */
    var pageIndex = 0
    override fun loadData(ownerId: String, refresh: Boolean) {
        if (refresh) pageIndex = 0
        ApiServiceManager.getInstance().request(
            ApiServiceManager.getInstance().articleApi.getMergeListByUser(
                ownerId,
                pageIndex
            ), MergeListCallback(this, refresh)
        )
    }

    override fun start() {

    }

    override fun destroy() {

    }

}
