/*
 * Shared list and collect logic for the collection pages. initView finds the list and the optional
 * refresh layout, sets a vertical layout manager and an empty adapter, and hooks paging to
 * PagingRefreshListener. initValues then attaches the adapter and asks the presenter for the first
 * page with direction "mix". The presenter answers through onLoadSuccess, finishLoad and
 * onCollectResult. onLoadSuccess and onCollectResult both hand the collect status to the
 * subclass's refreshCollectStatus.
 */
package com.melvabex.joke.jokemodule.merge

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.melvabex.joke.baselibrary.base.BaseActivity
import com.melvabex.joke.baselibrary.base.BaseMvpFragment
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.componentservice.db.table.ArticleMergeListDetail
import com.melvabex.joke.jokemodule.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Base of the collection lists (own page, detail sheet, fullscreen panel): the list in
 * R.id.recyclerview, paged through R.id.refreshLayout when the layout has one, and the collection's
 * collect state.
 */
abstract class MergeListDetailFragment<P : MergeListDetailContract.Presenter> : BaseMvpFragment<P>(),
        MergeListDetailContract.View<P> {

    var recyclerView: HeaderAndFooterRecycleView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var adapter: MergeListDetailAdapter? = null
    /**
     * Passed to the adapter in initValues, so it must be set before initValues runs; a later
     * assignment does not reach the adapter.
     */
    var mergeListListener: MergeListListener? = null
    var collectionId: String = ""
    /**
     * Null until the first load answers; each successful load replaces it, and onCollectResult
     * updates its status.
     */
    var collectionInfo: ArticleMergeList? = null

    val mActivity: BaseActivity?
        get() = activity as? BaseActivity

    open fun generateAdapter(): MergeListDetailAdapter = MergeListDetailAdapter()

    fun createLayoutManager(): RecyclerView.LayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView?.layoutManager = layoutManager
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        setLayoutManager(createLayoutManager())
        adapter = generateAdapter()
        // The list starts empty so that onLoadSuccess can add to getDataList in place.
        adapter?.setData(ArrayList())
        refreshLayout?.setOnRefreshLoadMoreListener(PagingRefreshListener(this))
    }

    /**
     * Opens the collection named by "collection_id" from its first article.
     */
    override fun initValues(arguments: Bundle?) {
        adapter?.mergeListListener = mergeListListener
        recyclerView?.adapter = adapter
        collectionId = arguments?.getString("collection_id").toString()
        showLoading()
        presenter.loadData(collectionId, 1, "mix")
    }

    override fun onLoadSuccess(articleMergeListDetail: ArticleMergeListDetail, direction: String) {
        collectionInfo = articleMergeListDetail.collection
        val articles = articleMergeListDetail.articles
        // With rows [a, b] shown, an "up" page [x] gives [x, a, b] and a "down" page gives [a, b,
        // x]; any other direction leaves just [x].
        when (direction) {
            "up" -> adapter?.getDataList()?.addAll(0, articles)
            "down" -> adapter?.getDataList()?.addAll(articles)
            else -> {
                adapter?.getDataList()?.clear()
                adapter?.getDataList()?.addAll(articles)
            }
        }
        recyclerView?.adapter?.notifyDataSetChanged()
        // A collection with no status counts as 0, not collected.
        refreshCollectStatus(collectionInfo?.status ?: 0)
    }

    /**
     * Stops both the pull-down and the pull-up indicators, whichever is running.
     */
    override fun finishLoad() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    override fun onCollectResult(status: Int) {
        collectionInfo?.status = status
        refreshCollectStatus(status)
    }

    abstract fun refreshCollectStatus(status: Int)

    /**
     * A retry starts over from the first article, as initValues does.
     */
    override fun onLoadRetry() {
        showLoading()
        presenter.loadData(collectionId, 1, "mix")
    }
}
