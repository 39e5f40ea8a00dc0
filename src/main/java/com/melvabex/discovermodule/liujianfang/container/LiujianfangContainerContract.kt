/*
 * Defines the MVP pair for the live channel container: the presenter loads live categories, and
 * the view receives the list, which may be null or empty.
 */
package com.melvabex.discovermodule.liujianfang.container

import com.melvabex.joke.baselibrary.base.BasePresenter
import com.melvabex.joke.baselibrary.base.BaseStatusView
import com.melvabex.joke.componentservice.module.discover.bean.DiscoverRequestInfo as LiveCategory

interface LiujianfangContainerContract {
    interface View : BaseStatusView<Presenter> {

        fun onInitSuccess(liveCategorys: List<LiveCategory>?)

    }

    interface Presenter : BasePresenter {
        fun initLiveCategory()
    }
}
