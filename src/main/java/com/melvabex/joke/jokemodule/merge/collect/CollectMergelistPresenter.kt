/*
 * Tracks the page position for the collected list and sends each page request with a callback
 * bound to this presenter and to the refresh flag.
 */
package com.melvabex.joke.jokemodule.merge.collect

import com.melvabex.joke.baselibrary.base.BasePresenterImpl
import com.melvabex.joke.componentservice.http.ApiServiceManager

class CollectMergelistPresenter: BasePresenterImpl<CollectMergelistContract.View>(), CollectMergelistContract.Presenter {

    /**
     * This is the next page to request: a refresh resets it to 0, and only a non-empty result
     * moves it forward.
     */
    var page = 0

    override fun loadData(ownerId: String, isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
        }
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().articleApi.getMergeListByCollect(ownerId, page),
                CollectMergelistCallback(this, isRefresh))
    }

    override fun destroy() {
    }

    override fun start() {
    }

}
