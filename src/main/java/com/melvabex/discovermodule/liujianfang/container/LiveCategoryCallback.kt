/*
 * Turns the category request's result into view calls: success passes the list, possibly null, to
 * onInitSuccess, and failure shows the empty state.
 */
package com.melvabex.discovermodule.liujianfang.container

import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo as LiveCategory

class LiveCategoryCallback(private val presenter: LiujianfangContainerPresenter) : ApiServiceManager.NetCallback<List<LiveCategory>> {
    override fun onSucceed(list: List<LiveCategory>?) {
        presenter.view.onInitSuccess(list)
    }
    /**
     * An error shows the same empty state as an empty list; the ApiError is not inspected.
     */
    override fun onFailed(apiError: ApiError?) {
        presenter.view.showEmpty()
    }
}
