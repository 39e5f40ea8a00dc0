package com.melvabex.joke.jokemodule.merge

import com.melvabex.joke.baselibrary.base.BasePresenter
import com.melvabex.joke.baselibrary.base.BaseStatusView
import com.melvabex.joke.componentservice.db.table.ArticleMergeListDetail

/**
 * 合集详情: a page of a collection's articles, and collecting / uncollecting the collection.
 */
interface MergeListDetailContract {

    interface View<P : Presenter> : BaseStatusView<P> {
        /**
         * direction is the one sent with the request: "up" pages come before the shown rows,
         * "down" pages after them, "mix" replaces them.
         */
        fun onLoadSuccess(articleMergeListDetail: ArticleMergeListDetail, direction: String)

        fun showLoadSuccess()

        fun finishLoad()

        /** 1 collected, 0 not. */
        fun onCollectResult(status: Int)
    }

    interface Presenter : BasePresenter {
        fun loadData(collectionId: String, collectionIndex: Int, direction: String)

        fun collectMergelist(collectionId: String?)

        fun uncollectMergelist(collectionId: String?)
    }
}
