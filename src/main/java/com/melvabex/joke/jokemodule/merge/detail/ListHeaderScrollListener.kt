/*
 * Switches the top bar between the collection title and a fixed label as the list scrolls. After
 * each scroll it compares the header's bottom edge on screen with the title bar's bottom edge.
 */
package com.melvabex.joke.jokemodule.merge.detail

import android.support.v7.widget.RecyclerView
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper

class ListHeaderScrollListener(private val fragment: MyMergelistDetailFragment): RecyclerView.OnScrollListener() {

    /**
     * Holds the last applied state, so the top bar is only rewritten when the computed visibility
     * changes.
     */
    var titleVisible = false

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        var locationHeader = IntArray(2)
        val headerView = fragment.headerView ?: return
        headerView.getLocationOnScreen(locationHeader)
        val headerBottom = locationHeader[1] + headerView.height

        var locationTitle = IntArray(2)
        fragment.llTitle?.getLocationOnScreen(locationTitle)
        val titleBottom = locationTitle[1] + fragment.llTitle!!.height

        LogUtils.d("onScrolled", "headerBottom:$headerBottom locationHeader[1]:${locationHeader[1]} , headerHeight:${fragment.headerView?.height}, titleBottom:$titleBottom")

        // Example: a header top of -250 and height of 200 give a bottom of -50, which is above a
        // title bottom of 120, so the title shows. A header top of exactly 0 also counts.
        val visible = headerBottom < titleBottom || locationHeader[1] == 0

        if (titleVisible != visible) {
            titleVisible = visible
            if (visible) {
                fragment.tvName?.text = fragment.collectionInfo?.title
                // The collect button only appears when the collection's author is not the
                // signed-in user.
                if (fragment.collectionInfo?.author?.userId != UserInfoServiceHelper.getInstance().userId)
                    fragment.ivCollectTop?.visibility = View.VISIBLE
            }else{
                fragment.tvName?.text = "合集列表"
                fragment.ivCollectTop?.visibility = View.GONE
            }
        }
    }
}
