/*
 * Receives one page of a collection's articles and passes it to the presenter's view, together
 * with the direction the request was made in. An empty article list shows a no-more-data toast
 * instead. After success or failure, finishLoad ends the view's loading state.
 */
package com.melvabex.joke.jokemodule.merge

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.melvabex.joke.componentservice.db.table.ArticleCollectionResult
import com.melvabex.joke.componentservice.http.ApiError
import com.melvabex.joke.componentservice.http.ApiServiceManager

class LoadArticlesCallback(private val presenter: MergeListDetailPresenter<*>,private val direction: String) : ApiServiceManager.NetCallback<ArticleCollectionResult> {
    override fun onSucceed(result: ArticleCollectionResult?) {
        if (ObjectUtils.isEmpty(result?.articles)) {
            ToastUtils.showShort("没有更多数据了")
        } else {
            presenter.view.onLoadSuccess(result!!, direction)
        }
        presenter.view.showLoadSuccess()
        presenter.view.finishLoad()
    }

    override fun onFailed(error: ApiError?) {
        presenter.view.showLoadFailed()
        presenter.view.finishLoad()
    }
}
