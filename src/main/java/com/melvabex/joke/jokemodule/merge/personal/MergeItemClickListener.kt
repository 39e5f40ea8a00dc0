/*
 * Opens the detail screen for the clicked row's merge list.
 */
package com.melvabex.joke.jokemodule.merge.personal

import android.support.v7.widget.RecyclerView
import android.view.View
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.jokemodule.merge.detail.MyMergelistDetailActivity
import kotlin.jvm.internal.Ref

class MergeItemClickListener(val holder: RecyclerView.ViewHolder?, val item: Ref.ObjectRef<Any?>) :
    View.OnClickListener {

    /**
     * The reference is read at click time, so its element must be an ArticleMergeList by then or
     * the cast throws.
     */
    override fun onClick(v: View?) {
        MyMergelistDetailActivity.start(
            holder?.itemView?.context,
            (item.element as ArticleMergeList).collectionId
        )
    }

}
