/*
 * Handles the reply to an uncollect request: on success it reports collection state 0 through the
 * presenter's view, and on failure it only shows the error message in a toast.
 */
package com.melvabex.joke.jokemodule.merge

import com.blankj.utilcode.util.ToastUtils
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager

class UncollectCallback(private val presenter: MergeListDetailPresenter<*>) : ApiServiceManager.NetCallback<Any> {
    override fun onSucceed(result: Any?) {
        presenter.view.onCollectResult(0)
    }

    override fun onFailed(error: ApiError?) {
        ToastUtils.showShort(error?.message)
    }
}
