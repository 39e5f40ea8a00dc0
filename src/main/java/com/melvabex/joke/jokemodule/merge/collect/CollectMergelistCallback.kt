/*
 * Handles the reply to one page request for the collected list, advancing the presenter's page
 * counter and telling its view what to show.
 */
package com.melvabex.joke.jokemodule.merge.collect

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager

class CollectMergelistCallback(private val presenter: CollectMergelistPresenter, private val isRefresh: Boolean)
    : ApiServiceManager.NetCallback<List<ArticleMergeList>> {

    override fun onSucceed(data: List<ArticleMergeList>?) {
        // A null or empty result shows the empty view on refresh, but only a short toast on
        // load-more, so the page number stays the same.
        if (ObjectUtils.isEmpty(data)) {
            if (isRefresh) presenter.view.showEmpty() else ToastUtils.showShort("没有更多了")
        } else {
            // The page advances only when data arrives, so after page 0 loads, the next load-more
            // asks for page 1.
            presenter.page += 1
            presenter.view.loadSuccess(data!!, isRefresh)
        }
        // This runs after both success branches, so the refresh indicators stop whatever the
        // result.
        presenter.view.finishLoad()
    }

    override fun onFailed(error: ApiError?) {
        presenter.view.showLoadFailed()
        presenter.view.finishLoad()
    }
}
