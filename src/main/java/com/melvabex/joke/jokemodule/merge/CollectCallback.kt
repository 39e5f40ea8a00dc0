/*
 * Handles the reply to a collect request: on success it reports collection state 1 through the
 * presenter's view, and on failure it shows the error message as a short toast.
 */
package com.melvabex.joke.jokemodule.merge

import com.blankj.utilcode.util.ToastUtils
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager

/**
 * 收藏回调
 *
 *
 */
class CollectCallback(private val presenter: MergeListDetailPresenter<*>) : ApiServiceManager.NetCallback<Any> {
    override fun onSucceed(result: Any?) {
        presenter.view.onCollectResult(1)
    }

    override fun onFailed(error: ApiError?) {
        ToastUtils.showShort(error?.message)
    }
}
