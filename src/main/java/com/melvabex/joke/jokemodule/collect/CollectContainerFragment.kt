/*
 * Hosts a two-page collection screen: a ViewPager holding a post list and a merged-collection list
 * for the current user, with a MagicIndicator tab strip kept in step with it. initView finds the
 * views first, then initValues sets the status-bar margin and fills the page and title lists
 * before wiring the navigator and pager. Page changes reach the indicator through
 * ContainerPageChangeListener, and title clicks move the pager through
 * ContainerTitleClickListener. Both listeners read this fragment's public view fields.
 */
package com.melvabex.joke.jokemodule.collect

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout

import com.melvabex.joke.baselibrary.base.BasePresenter
import com.melvabex.joke.baselibrary.base.BaseMvpFragment
import com.melvabex.joke.baselibrary.base.a.SimpleFragmentPagerAdapter
import com.melvabex.joke.baselibrary.utils.StatusBarHelper
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.collect.adapter.CollectPageTitleAdapter
import com.melvabex.joke.jokemodule.merge.collect.CollectMergelistFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CollectContainerFragment : BaseMvpFragment<CollectContainerFragment.EmptyPresenter>() {

    var viewpager:ViewPager?=null
    var magicIndicator: MagicIndicator?=null
    var llRoot:LinearLayout?=null

    /**
     * fragments and strings are parallel: title i labels page i, so both must be appended in the
     * same order. Each initList call appends two more entries to each list.
     */
    val fragments:MutableList<Fragment> = mutableListOf()
    val strings:MutableList<String> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.joke_collect_container_fragment
    }

    fun initList() {
        val recommendListFragment = CollectListFragment.newInstance()
        fragments.add(recommendListFragment)

        val userService = UserInfoServiceHelper.getInstance()
        val userId = userService.getUserId()
        // The merged list gets the id the user service returns at this moment, not one read later.
        fragments.add(CollectMergelistFragment.newInstance(userId))

        strings.add("帖子")
        strings.add("合集")
    }

    fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.isAdjustMode = true
        commonNavigator.isSmoothScroll = false
        val navigatorAdapter = CollectPageTitleAdapter(strings)
        commonNavigator.adapter = navigatorAdapter
        navigatorAdapter.onTitleViewClick = ContainerTitleClickListener(this)

        // The !! throws if initView found no magic_indicator view.
        magicIndicator!!.navigator = commonNavigator

        // A limit of 4 is above the two pages, so both stay alive once created.
        viewpager?.offscreenPageLimit = 4
        viewpager?.adapter = SimpleFragmentPagerAdapter(childFragmentManager, fragments)
        viewpager?.addOnPageChangeListener(ContainerPageChangeListener(this))
    }

    override fun initView(savedInstanceState:Bundle?,rootView: View?) {
        viewpager = rootView?.findViewById(R.id.vp)
        magicIndicator = rootView?.findViewById(R.id.magic_indicator)
        llRoot = rootView?.findViewById(R.id.ll_container_root)
    }


    override fun initValues(arguments:Bundle?) {
        StatusBarHelper.getInstance()
                .setTitleBarMargin(llRoot)
        // initList must run first because initMagicIndicator hands the filled lists to both
        // adapters.
        initList()
        initMagicIndicator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * EmptyPresenter only fills BaseMvpFragment's type parameter; its start and destroy do
     * nothing.
     */
    class EmptyPresenter() : BasePresenter {
        override fun start() {

        }

        override fun destroy() {
        }
    }

    companion object {

        fun newInstance(): CollectContainerFragment {
            val args = Bundle()
            val fragment = CollectContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
