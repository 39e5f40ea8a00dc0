/*
 * Declares the calls between the merge-list screen and its presenter: loadData asks for a page,
 * and the presenter answers with loadSuccess and finishLoad.
 */
package com.melvabex.joke.jokemodule.merge.personal

import com.melvabex.joke.baselibrary.base.BasePresenter
import com.melvabex.joke.baselibrary.base.BaseStatusView
import com.melvabex.joke.componentservice.db.table.ArticleMergeList

interface DynamicMergelistContract {
    interface Presenter : BasePresenter {
        fun loadData(ownerId: String, isRefresh: Boolean)
    }

    interface View : BaseStatusView<Presenter> {
        fun loadSuccess(articleMergeList: List<ArticleMergeList>, isRefresh: Boolean)
        fun finishLoad()
    }
}
