/*
 * Supplies the CommonNavigator with one title view per string and one line indicator. Each title
 * swaps between the saved and bold typefaces as it is deselected or selected, while its color
 * blends between the normal and selected colors. A click goes through a TitleItemClickListener
 * that holds the index and calls onTitleViewClick, so clicks do nothing until that property is
 * set.
 */
package com.melvabex.joke.jokemodule.collect.adapter

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.melvabex.joke.baselibrary.utils.TypefaceManager
import com.melvabex.joke.jokemodule.R

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CollectPageTitleAdapter(var strings: List<String> ?): CommonNavigatorAdapter() {

    var onTitleViewClick:OnTitleViewClick?=null

    /**
     * strings is nullable, but a null list throws here; an empty list gives no tabs.
     */
    override fun getCount(): Int {
        return strings!!.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                val typefaceManager = TypefaceManager.getInstance()
                typeface = typefaceManager.savedTypeface
            }

            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                val typefaceManager = TypefaceManager.getInstance()
                typeface = typefaceManager.boldTypeface
            }
        }
        // A null context throws at the !!. text_color_3 is the unselected color and text_color_1
        // the selected one.
        simplePagerTitleView.normalColor = context?.resources?.getColor(R.color.text_color_3)!!
        simplePagerTitleView.selectedColor = context?.resources?.getColor(R.color.text_color_1)!!
        // The fallback covers only a null list; an index out of range still throws from get.
        val string = strings?.get(index)?:""
        simplePagerTitleView.text = string
        simplePagerTitleView.textSize = 16f
        // The listener reads onTitleViewClick when clicked, so a callback set after the views are
        // built still works.
        simplePagerTitleView.setOnClickListener(TitleItemClickListener(this,index))
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        // With MODE_EXACTLY the line uses the fixed lineWidth below: a 4dp tall, 16dp wide bar
        // with 2dp corners, offset 5dp.
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
        linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
        linePagerIndicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
        linePagerIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
        linePagerIndicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
        // The two edges use different interpolators, so the line stretches and shrinks during a
        // swipe.
        linePagerIndicator.startInterpolator = AccelerateInterpolator()
        linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)

        linePagerIndicator.setColors(context?.resources?.getColor(R.color.app_primary_color))
        return linePagerIndicator
    }

    interface OnTitleViewClick{
        fun onTitleViewClick(position:Int)
    }
}
