/*
 * A tab title that grows to 20sp and turns bold when selected, and goes back to 16sp with the
 * saved typeface when deselected, on top of the color change from its base class.
 */
package com.melvabex.discovermodule.liujianfang.container.indicator

import android.content.Context
import android.util.TypedValue
import com.melvabex.joke.baselibrary.utils.TypefaceManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class LiveCategoryTitleView(context: Context): ColorTransitionPagerTitleView(context) {

    /**
     * Each state sets both size and typeface, so deselecting fully undoes the selected look.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        setTypeface(TypefaceManager.getInstance().savedTypeface)

    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
        setTypeface(TypefaceManager.getInstance().boldTypeface)
    }
}
