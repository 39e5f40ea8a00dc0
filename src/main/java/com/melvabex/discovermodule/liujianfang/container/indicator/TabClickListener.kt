/*
 * Click handler for one tab title that passes its fixed index, its title view and the adapter's
 * current category list to the adapter's tab-choose listener.
 */
package com.melvabex.discovermodule.liujianfang.container.indicator

import android.view.View

internal class TabClickListener(private val adapter: LiujianfangCategoryNavigatorAdapter,
                                private val index: Int,
                                private val titleView: LiveCategoryTitleView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.mOnTabChooseListener != null) {
            adapter.mOnTabChooseListener.onTabChoose(index, titleView,adapter.liveCategorys)
        }
    }
}
