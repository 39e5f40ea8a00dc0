/*
 * Pairs a view that receives loaded pages and stops refresh indicators with a presenter that loads
 * pages for an owner id.
 */
package com.melvabex.joke.jokemodule.merge.collect

import com.melvabex.joke.baselibrary.base.BasePresenter
import com.melvabex.joke.baselibrary.base.BaseStatusView
import com.melvabex.joke.componentservice.db.table.ArticleMergeList

interface CollectMergelistContract {

    interface View: BaseStatusView<Presenter> {

        fun finishLoad()

        fun loadSuccess(articleMergeList: List<ArticleMergeList>, isRefresh: Boolean)

    }

    interface Presenter: BasePresenter {

        fun loadData(ownerId: String, isRefresh: Boolean)

    }

}
