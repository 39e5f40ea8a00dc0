/*
 * Requests the live broadcast category list through ApiServiceManager and sends the reply to
 * LiveCategoryCallback, which calls into this presenter's view; start and destroy do nothing.
 */
package com.melvabex.discovermodule.liujianfang.container

import com.melvabex.joke.baselibrary.base.BasePresenterImpl
import com.melvabex.joke.componentservice.http.ApiServiceManager

open class LiujianfangContainerPresenter : BasePresenterImpl<LiujianfangContainerFragment>(), LiujianfangContainerContract.Presenter {

    override fun initLiveCategory() {
        ApiServiceManager.getInstance().run {
            request(articleApi.getLiveBroadcastCategory(), LiveCategoryCallback(this@LiujianfangContainerPresenter))
        }

    }

    override fun destroy() {
    }

    override fun start() {
    }
}
