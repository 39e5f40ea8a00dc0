/*
 * Shows one owner's merge lists in a vertical RecyclerView that can load more pages but has no
 * pull-to-refresh. newInstance puts the owner id in the arguments and links a new
 * DynamicMergePresenter to the fragment in both directions. initValues attaches an empty adapter
 * and asks for page 0, and later pages come through loadMore. The presenter's callback answers
 * through loadSuccess, clearList and finishLoad, which edit the adapter and stop the refresh
 * layout's indicators.
 */
package com.melvabex.joke.jokemodule.merge.personal

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melvabex.joke.baselibrary.base.BaseMvpFragment
import com.melvabex.joke.baselibrary.utils.ListScrollHelper
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.jokemodule.R

class DynamicMergeListFragment :
    BaseMvpFragment<DynamicMergelistContract.Presenter>(),
    DynamicMergelistContract.View, ScrollableContainer {
    var smartRefreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var ownerId: String? = null
    var adapter: DynamicMergeListAdapter? = null

    companion object {
        const val PARAM_OWNER_ID: String = "param_owner_id"
        fun newInstance(ownerId: String): DynamicMergeListFragment {
            val args = Bundle()
            args.putString(PARAM_OWNER_ID, ownerId)
            val fragment = DynamicMergeListFragment()
            fragment.arguments = args
            // Both links must exist before initValues calls presenter.loadData, which in turn
            // calls back into the view.
            DynamicMergePresenter().apply {
                view = fragment
                fragment.setPresenter(this)
            }
            return fragment
        }
    }


    override fun getLayoutId(): Int = R.layout.joke_dynamic_mergelist_fragment

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {

        smartRefreshLayout = rootView?.findViewById(R.id.refreshLayout)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        smartRefreshLayout?.apply {
            // With pull-to-refresh off, a reload happens only through refresh(), onLoadRetry() or
            // the first load.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(MergeListLoadMoreListener(this@DynamicMergeListFragment))
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@DynamicMergeListFragment.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun initValues(arguments: Bundle?) {
        ownerId = arguments?.getString(PARAM_OWNER_ID)
        adapter = DynamicMergeListAdapter()
        adapter?.setData(mutableListOf())
        // If initView found no RecyclerView, the adapter is created but never attached.
        recyclerView?.adapter = adapter
        // ownerId must be non-null here, because ownerId!! throws otherwise.
        presenter.loadData(ownerId!!, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadSuccess(articleMergeList: List<ArticleMergeList>, isRefresh: Boolean) {
        // A refresh replaces the list by clearing the old rows before appending the new page,
        // while a load-more result is only appended.
        if (isRefresh) {
            adapter?.clear()
        }
        adapter?.addData(articleMergeList)
        showLoadSuccess()
    }

    override fun finishLoad() {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

    override fun clearList() {
        showLoadSuccess()
        adapter?.clear()
    }

    /**
     * Throws if called before initView has found the RecyclerView.
     */
    override fun getScrollableView(): View {
        return recyclerView!!
    }

    override fun getTitle(): String = "合集"

    override fun relateRecommendVisibility() {
    }

    override fun loadMore() {
        presenter.loadData(ownerId!!, false)
    }

    override fun moveToTop() {
        recyclerView?.apply {
            ListScrollHelper.scrollToPosition(layoutManager as LinearLayoutManager, recyclerView, 0)
        }
    }

    override fun refresh() {
        presenter.loadData(ownerId!!, true)
    }

    /**
     * Changes the owner without reloading. A null id makes the next loadData call throw at
     * ownerId!!.
     */
    override fun updateUserId(userId: String?) {
        this.ownerId = userId
    }


    override fun onLoadRetry() {
        presenter.loadData(ownerId!!, true)
    }
}
