/*
 * Shows an owner's collected list in a pull-to-refresh RecyclerView. newInstance links a presenter
 * to the fragment, and initView binds the views and refresh listener. initValues reads the owner
 * id, installs an empty adapter and starts the first refresh. Results return through loadSuccess
 * and finishLoad, which the presenter's callback calls.
 */
package com.melvabex.joke.jokemodule.merge.collect

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melvabex.joke.baselibrary.base.BaseMvpFragment
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.merge.personal.DynamicMergeListAdapter

/**
 * Describe: 收藏赛列表
 */
class CollectMergelistFragment: BaseMvpFragment<CollectMergelistContract.Presenter>(), CollectMergelistContract.View {

    companion object {

        private const val PARAM_OWNER_ID = "param_owner_id"

        /**
         * The presenter's view is set here, before any load, because the callback reports through
         * it.
         */
        fun newInstance(ownerId: String): CollectMergelistFragment {
            return CollectMergelistFragment().apply fragment@{

                arguments = Bundle().apply {
                    putString(PARAM_OWNER_ID, ownerId)
                }

                presenter = CollectMergelistPresenter().apply {
                    view = this@fragment
                }

            }
        }

    }

    var smartRefreshLayout: SmartRefreshLayout? = null

    var recyclerView: RecyclerView? = null

    var ownerId: String? = null

    var adapter: DynamicMergeListAdapter? = null

    override fun getLayoutId(): Int = R.layout.joke_collect_mergelist_fragment

    /**
     * The layout is inflated with no parent and is shown when a refresh returns no items.
     */
    override fun getEmptyView(): View? {
        return LayoutInflater.from(activity).inflate(R.layout.joke_collect_list_empty, null, false)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        smartRefreshLayout = rootView?.findViewById(R.id.refreshLayout)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        smartRefreshLayout?.setOnRefreshLoadMoreListener(CollectMergelistRefreshListener(this))
    }

    /**
     * ownerId!! throws if the fragment was created without the owner id argument, for example
     * without newInstance.
     */
    override fun initValues(arguments: Bundle?) {
        ownerId = arguments?.getString(PARAM_OWNER_ID)
        adapter = DynamicMergeListAdapter().apply {
            setData(ArrayList())
        }
        recyclerView?.adapter = adapter
        presenter.loadData(ownerId!!, true)
    }

    /**
     * A refresh replaces the adapter's items, while load-more appends the new page after the
     * existing ones.
     */
    override fun loadSuccess(articleMergeList: List<ArticleMergeList>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter?.clear()
        }
        adapter?.addData(articleMergeList)
        showLoadSuccess()
    }

    /**
     * Both indicators are stopped on every call, because either a refresh or a load-more may have
     * started the request.
     */
    override fun finishLoad() {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

    /**
     * A retry reloads from page 0 as a refresh.
     */
    override fun onLoadRetry() {
        presenter.loadData(ownerId!!, true)
    }

}
