/*
 * Supplies a CommonNavigator with one tab title per entry in liveCategorys and no indicator. Each
 * title gets a TabClickListener that holds this adapter and the tab's index. A tap on a title goes
 * from that listener to mOnTabChooseListener, together with the title view and the whole category
 * list. mOnTabChooseListener must be assigned before the first tab is tapped.
 */
package com.melvabex.discovermodule.liujianfang.container.indicator

import android.content.Context
import com.melvabex.discovermodule.R
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo as LiveCategory
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class LiujianfangCategoryNavigatorAdapter(
    var liveCategorys: List<LiveCategory>
) : CommonNavigatorAdapter() {


    /**
     * Returning null leaves no indicator under the titles, so only the title view's own color,
     * size and typeface show which tab is selected.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // index must lie in 0 until getCount(), or the list lookup throws.
        val category = liveCategorys[index].category
        LiveCategoryTitleView(context).let {titleView ->
            titleView.setText(category)
            // text_color_3 is used for tabs that are not selected and text_color_1 for the
            // selected tab.
            titleView.setNormalColor(context.resources.getColor(R.color.text_color_3))
            titleView.setSelectedColor(context.resources.getColor(R.color.text_color_1))
            titleView.setOnClickListener(
                TabClickListener(
                    this,
                    index,
                    titleView
                )
            )
            return titleView
        }
    }

    /**
     * liveCategorys is a var, so the count follows whichever list is assigned at the moment.
     */
    override fun getCount(): Int {
        return liveCategorys.size
    }






    interface OnTabChooseListener{
        fun onTabChoose(position:Int, titleView: LiveCategoryTitleView,mData:List<LiveCategory>)
    }

    /**
     * This is lateinit, so reading it before assignment throws.
     */
    lateinit var mOnTabChooseListener:OnTabChooseListener
}
