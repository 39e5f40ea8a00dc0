/*
 * Forwards every ViewPager scroll and selection callback unchanged to the fragment's
 * MagicIndicator so the tab strip follows swipes. magicIndicator is read with !!, so it must be
 * set before paging starts.
 */
package com.melvabex.joke.jokemodule.collect

import android.support.v4.view.ViewPager

class ContainerPageChangeListener(val fragment: CollectContainerFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        fragment.magicIndicator!!.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        fragment.magicIndicator!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        fragment.magicIndicator!!.onPageSelected(position)
    }

}
