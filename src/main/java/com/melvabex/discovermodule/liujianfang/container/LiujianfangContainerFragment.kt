/*
 * Shows the live broadcast channel: the first initView asks the presenter for the category list,
 * and onInitSuccess turns it into a tab indicator and a ViewPager, or shows the empty state. A
 * one-minute interval timer runs while the fragment is visible and resumed. initView, onResume and
 * onHiddenChanged start it, and onPause and hiding stop it. The timer's Disposable reaches the
 * disposable field through WatchingTimerObserver.onSubscribe. Start and end check that field so
 * timers do not stack. Tab taps come back through onTabChoose and move the pager.
 */
package com.melvabex.discovermodule.liujianfang.container

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.melvabex.discovermodule.R
import com.melvabex.discovermodule.liujianfang.container.indicator.LiujianfangCategoryNavigatorAdapter
import com.melvabex.discovermodule.liujianfang.container.indicator.LiveCategoryTitleView
import com.melvabex.joke.baselibrary.base.BaseMvpFragment
import com.melvabex.joke.baselibrary.utils.PresenterBinder
import com.melvabex.joke.baselibrary.utils.StatusBarHelper
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager
import com.melvabex.joke.componentservice.module.dataAnalysis.TopPage
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo as LiveCategory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.discover_fragment_liujianfang_container.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 直播频道
 */

open class LiujianfangContainerFragment : BaseMvpFragment<LiujianfangContainerContract.Presenter>(),
        LiujianfangContainerContract.View,
        LiujianfangCategoryNavigatorAdapter.OnTabChooseListener,
        TopPage {

    override fun getCurrentPageName() = "直播"

    override fun getTopPage(): String {
        return "LIVEBROADCAST"
    }

    companion object {

        /**
         * Passes a new LiujianfangContainerPresenter and the fragment to PresenterBinder; this is
         * the only place in these files where a presenter is bound.
         */
        fun newInstance(): LiujianfangContainerFragment {
            val fragment = LiujianfangContainerFragment()
            PresenterBinder.bindPresenter(LiujianfangContainerPresenter(), fragment)
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.discover_fragment_liujianfang_container

    lateinit var mLiveCategoryAdapter: LiujianfangCategoryNavigatorAdapter
    lateinit var viewpagerAdapter: ViewPagerAdapter

    /**
     * WatchingTimerObserver.onSubscribe sets this, not startWatchingTimer; a non-null value that
     * is not disposed means a timer is already running.
     */
    var disposable: Disposable? = null

    override fun initValues(arguments: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        DiscoverStatistics.trackLiveShow()
        startWatchingTimer()
        AnalysisManager.getInstance().setTopPage(topPage)
        // The adapter is assigned only after a non-empty load, so a later initView skips the
        // request once categories exist; an empty or failed load leaves it unset, and the next
        // initView asks again.
        if (!::mLiveCategoryAdapter.isInitialized) {
            presenter.initLiveCategory()
        }
    }


    override fun onLoadRetry() {
        presenter.initLiveCategory()
    }


    /**
     * Hiding switches the tracked page to discover and stops the timer; showing restores the top
     * page, tracks the live show and restarts the timer, which still returns early while paused.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            AnalysisManager.getInstance().setTopPage(topPage)
            DiscoverStatistics.trackLiveShow()
            startWatchingTimer()
        } else {
            DiscoverStatistics.trackDiscoverShow()
            endWatchingTimer()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            AnalysisManager.getInstance().setTopPage(topPage)
        }
    }

    /**
     * A null or empty list shows the empty state and leaves both adapters unset. Otherwise one
     * list feeds both the navigator and the pager, so tab i and page i are the same category.
     * ViewPagerHelper.bind keeps the indicator in step with swipes.
     */
    override fun onInitSuccess(liveCategorys: List<LiveCategory>?) {
        if (ObjectUtils.isEmpty(liveCategorys)) {
            showEmpty()
            return
        }

        mLiveCategoryAdapter = LiujianfangCategoryNavigatorAdapter(liveCategorys!!)
        mLiveCategoryAdapter.mOnTabChooseListener = this
        val commonNavigator: CommonNavigator = CommonNavigator(activity)
        commonNavigator.setPadding(SizeUtils.dp2px(10f), 0, 0, 0)
        commonNavigator.adapter = mLiveCategoryAdapter
        magic_indicator.navigator = commonNavigator
        viewpagerAdapter = ViewPagerAdapter(childFragmentManager, liveCategorys)
        vp.adapter = viewpagerAdapter
        ViewPagerHelper.bind(magic_indicator, vp)
        showLoadSuccess()
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        StatusBarHelper.getInstance().setFragmentStatusBarPadding(this, status_bar_view)
    }

    /**
     * Both adapters come from the same list, so the tab position can be used directly as the page
     * index.
     */
    override fun onTabChoose(position: Int, titleView: LiveCategoryTitleView, mData: List<LiveCategory>) {
        vp.currentItem = position
    }

    override fun onResume() {
        super.onResume()
        startWatchingTimer()
    }

    override fun onPause() {
        super.onPause()
        endWatchingTimer()
    }

    fun startWatchingTimer() {
        // Returns early while the fragment is hidden or paused, or when a timer is already
        // running, so calls from initView, onResume and onHiddenChanged cannot start a second
        // timer.
        if (isHiddenRecursive || isPausedRecursive) return
        if (disposable != null && !disposable!!.isDisposed) return
        // Emits 0, 1, 2 and so on, once per minute, with the first value after one minute, on the
        // main thread; the subscription handle reaches disposable through the observer.
        Observable.interval(1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WatchingTimerObserver(this))
    }


    fun endWatchingTimer() {
        // After dispose the field stays non-null but disposed, which startWatchingTimer treats as
        // stopped.
        if (disposable == null || disposable!!.isDisposed) return
        disposable!!.dispose()
    }


}
