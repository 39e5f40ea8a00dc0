/*
 * Shows a two-column grid of live rooms for one category and forwards refresh, load-more, preload
 * and retry events to the presenter. The fragment must be created through newInstance. That method
 * puts the category into the arguments and binds a presenter built from the same category. For
 * each response the presenter calls onLoadSuccess with the list and then finishLoadingAnim to
 * settle the refresh layout.
 */
package com.melvabex.discovermodule.liujianfang.list

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.view.View

import com.melvabex.discovermodule.R
import com.melvabex.joke.baselibrary.base.BaseMvpFragment
import com.melvabex.joke.baselibrary.utils.PresenterBinder
import com.melvabex.joke.baselibrary.widget.refresh.LastItemPreLoadHook
import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo as LiveCategory
import kotlinx.android.synthetic.main.discover_fragment_liujianfang_list.*

class LiujianfangListFragment : BaseMvpFragment<LiujianfangListContract.Presenter>(), LiujianfangListContract.View,
    OnPreLoadMoreListener {
    // On refresh, both the header animation and the footer state are settled, so a fresh list
    // turns load-more back on or off. On load-more, the preload trigger is also reset so that the
    // next scroll near the last item can fire again.
    override fun finishLoadingAnim(isRefresh: Boolean, noMoreData: Boolean) {
        if (isRefresh) {
            srl.finishRefresh()
            if (noMoreData) {
                srl.finishLoadMoreWithNoMoreData()
            } else {
                srl.finishLoadMore()
            }
        } else {
            if (noMoreData) {
                srl.finishLoadMoreWithNoMoreData()
            } else {
                srl.finishLoadMore()
            }
            srl.resetPreLoadMore()
        }
    }


    lateinit var adapter: ListAdapter
    override fun getLayoutId(): Int = R.layout.discover_fragment_liujianfang_list
    override fun onLoadRetry() {
        mPresenter.loadData(true)
    }

    companion object {
        fun getLiveCategoryKey() = liveCategoryKey
        private val liveCategoryKey = "param_live_category"
        /**
         * The same category goes into the arguments and into the bound presenter. onViewCreated
         * reads it back from the arguments under liveCategoryKey.
         */
        fun newInstance(liveCategory: LiveCategory): Fragment {
            val fragment = LiujianfangListFragment()
            val bundle = Bundle()
            bundle.putSerializable(getLiveCategoryKey(), liveCategory)
            fragment.arguments = bundle
            PresenterBinder.bindPresenter(LiujianfangListPresenter(liveCategory), fragment)
            return fragment
        }
    }

    lateinit var liveCategory: LiveCategory

    override fun onPreLoadMore() {
        mPresenter.loadData(false)
    }

    // On load-more only a change notice is sent, because the observer appends new rooms to the
    // same list object it passed as allData on refresh.
    override fun onLoadSuccess(isRefresh: Boolean, allData: List<LiujianfangListResult.RoomListBean>, newData: List<LiujianfangListResult.RoomListBean>) {
        if (isRefresh) {
            adapter.setData(allData)
        } else {
            adapter.notifyDataSetChanged()
        }
        showLoadSuccess()
    }

    override fun initValues(arguments: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        srl.setOnPreLoadMoreListener(this)
        srl.setPreLoadMoreHook(LastItemPreLoadHook(recyclerView));
        srl.setOnRefreshLoadMoreListener(RefreshLoadMoreListener(this));
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The adapter must exist before the loadData call below, because onLoadSuccess uses this
        // lateinit field.
        adapter = ListAdapter()
        recyclerView.adapter = adapter
        // Without arguments, casting null to the non-null type throws, so the fragment must come
        // from newInstance.
        liveCategory = arguments?.getSerializable(liveCategoryKey) as LiveCategory
        mPresenter.loadData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
