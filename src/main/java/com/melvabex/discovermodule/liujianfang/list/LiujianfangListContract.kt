/*
 * MVP contract for the paged list: the presenter loads data on refresh or for more data, and the
 * view receives both the whole list and only the newly loaded items.
 */
package com.melvabex.discovermodule.liujianfang.list

import com.melvabex.joke.baselibrary.base.BasePresenter
import com.melvabex.joke.baselibrary.base.BaseStatusView
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult

interface LiujianfangListContract {
    interface View: BaseStatusView<Presenter> {
        fun onLoadSuccess(isRefresh:Boolean,allData:List<LiujianfangListResult.RoomListBean>,newData:List<LiujianfangListResult.RoomListBean>)
        /**
         * noMoreData tells the view whether further loading should stop.
         */
        fun finishLoadingAnim(isRefresh:Boolean, noMoreData:Boolean)
}
    interface Presenter: BasePresenter {
        fun loadData(isRefresh:Boolean)
    }
}
