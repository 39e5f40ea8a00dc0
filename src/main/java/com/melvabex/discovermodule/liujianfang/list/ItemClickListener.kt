/*
 * On tap, opens the web detail screen for the item held in itemRef and records the article action
 * for statistics. itemRef.element must be a RoomListBean when the click happens.
 */
package com.melvabex.discovermodule.liujianfang.list

import android.view.View
import com.melvabex.discovermodule.liujianfang.LiujianfangWebDetailActivity
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult
import com.melvabex.joke.componentservice.module.discover.DiscoverStatistics
import kotlin.jvm.internal.Ref

class ItemClickListener(val holder:ListAdapter.ItemHolder,
                        private val itemRef:Ref.ObjectRef<Any?>
):View.OnClickListener{
    override fun onClick(p0: View?) {
        // holder is used here only to supply the Context for starting the activity.
        LiujianfangWebDetailActivity.start(holder.itemView.context,itemRef.element as LiujianfangListResult.RoomListBean)
        DiscoverStatistics.trackUserArticleAction(itemRef.element as LiujianfangListResult.RoomListBean)
    }
}
