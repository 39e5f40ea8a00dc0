/*
 * Turns one room-list response into view calls and presenter state, choosing the branch by whether
 * the request was a refresh.
 */
package com.melvabex.discovermodule.liujianfang.list

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.melvabex.joke.baselibrary.base.ApiResult
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoadDataObserver(private val presenter: LiujianfangListPresenter, val isRefresh: Boolean) : Observer<ApiResult<LiujianfangListResult>> {

    /**
     * Any failure marks the list as having no more data, and a failed refresh also shows the empty
     * view.
     */
    override fun onError(e: Throwable) {
        if (isRefresh) {
            presenter.mView.showEmpty()
        }
        presenter.mView.finishLoadingAnim(isRefresh, true)
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(apiResult: ApiResult<LiujianfangListResult>) {
        val roomList = apiResult.data.roomList
        if (isRefresh) {
            if (ObjectUtils.isEmpty(roomList)) {
                presenter.mView.showEmpty()
                presenter.mView.finishLoadingAnim(isRefresh, true)
            } else {
                presenter.mData = roomList
                presenter.mView.onLoadSuccess(isRefresh, presenter.mData!!, roomList)
                // Example: page 2 with totalpage 3 gives 2 >= 2, so the footer shows no more data.
                val noMoreData = apiResult.data.page >= apiResult.data.totalpage -1
                presenter.mView.finishLoadingAnim(isRefresh, noMoreData)
            }
        } else {
            // An empty page on load-more shows a short toast and stops further loading.
            if (ObjectUtils.isEmpty(roomList)) {
                ToastUtils.showShort("没有更多数据了")
                presenter.mView.finishLoadingAnim(isRefresh, true)
            } else {
                presenter.mData?.addAll(roomList!!)
                val noMoreData = apiResult.data.page >= apiResult.data.totalpage -1
                presenter.mView.onLoadSuccess(isRefresh, presenter.mData!!, roomList)
                presenter.mView.finishLoadingAnim(isRefresh, noMoreData)
            }
        }
        // This runs after every response, empty or not, so the next loadData(false) asks for the
        // following page.
        presenter.mPageNum +=1
    }


}
