/*
 * Turns one merge-list response into updates on the requesting presenter's view, and moves to the
 * next page only when rows arrive.
 */
package com.melvabex.joke.jokemodule.merge.personal

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager

class MergeListCallback(val presenter: DynamicMergePresenter, val isRefresh: Boolean) :
    ApiServiceManager.NetCallback<List<ArticleMergeList>?> {
    override fun onSucceed(list: List<ArticleMergeList>?) {
        // A null list also counts as empty, so list!! below cannot fail.
        if (ObjectUtils.isEmpty(list)) {
            if (isRefresh) {
                presenter.view.showEmpty()
            } else {
                ToastUtils.showShort("没有更多了")
            }
        } else {
            presenter.pageIndex++
            presenter.view.loadSuccess(list!!, isRefresh)
        }
        presenter.view.finishLoad()
    }

    override fun onFailed(error: ApiError?) {
        // Both outcomes end with finishLoad, which stops the refresh layout's indicator.
        presenter.view.showLoadFailed()
        presenter.view.finishLoad()
    }

}
