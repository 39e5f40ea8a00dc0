/*
 * Supplies the live category pager with one list fragment per category; the page count and titles
 * are read from the category list on each call.
 */
package com.melvabex.discovermodule.liujianfang.container

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.melvabex.discovermodule.liujianfang.list.LiujianfangListFragment
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo as LiveCategory

/**
 * One room list page per live category, in the order of the category tabs.
 */
class ViewPagerAdapter(fm: FragmentManager, private val liveCategorys: List<LiveCategory>) : FragmentStatePagerAdapter(fm) {

    /**
     * Each call builds a fresh fragment. A state pager adapter may destroy off-screen pages and
     * rebuild them later through this call, so position must stay below getCount.
     */
    override fun getItem(position: Int): Fragment = LiujianfangListFragment.newInstance(liveCategorys[position])

    override fun getCount(): Int = liveCategorys.size

    /**
     * The tab title is the category's own name.
     */
    override fun getPageTitle(position: Int): CharSequence? = liveCategorys[position].category
}
