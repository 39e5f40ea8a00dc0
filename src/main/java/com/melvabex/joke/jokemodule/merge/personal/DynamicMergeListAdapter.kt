/*
 * Binds each ArticleMergeList to a card. The cover is loaded through ImageManager with 4dp corners
 * and a random-colour placeholder, then the title and an update count built from
 * maxCollectionIndex are set. The click listener is built from the holder and the bound item, so a
 * tap works with the collection shown in that row.
 */
package com.melvabex.joke.jokemodule.merge.personal

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.melvabex.joke.base.baselibrary.image.ImageManager
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.jokemodule.R
import kotlin.jvm.internal.Ref

/**
 * A user's collections (made or collected): cover, title and episode count; a tap opens the
 * collection's page.
 */
class DynamicMergeListAdapter : BaseRecycleAdapter<ArticleMergeList, DynamicMergeListAdapter.Holder>() {

    /**
     * Looks up each view once per inflated row; the views are nullable, and binding skips the text
     * of a missing one.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: MyLoadImageView? = itemView.findViewById(R.id.miv_cover)
        val nameView: TextView? = itemView.findViewById(R.id.tv_mergelist_name)
        val numView: TextView? = itemView.findViewById(R.id.tv_mergelist_num)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.joke_dynamic_mergelist_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = Ref.ObjectRef<Any?>()
        item.element = getItem(position)
        val mergeList = item.element as ArticleMergeList
        // dp2px turns 4dp into pixels for the screen density, for example 8px at density 2.
        ImageManager.createRequest(holder.itemView.context)
                .setUrl(mergeList.coverUrl)
                .setCornersRadius(SizeUtils.dp2px(4.0f).toFloat())
                .setPlaceholder(RandomColorDrawable())
                .setImageView(holder.coverImage).load()
        holder.nameView?.text = mergeList.title
        // With maxCollectionIndex 12 the label reads "更新至12集".
        holder.numView?.text = "更新至" + mergeList.maxCollectionIndex + "集"
        // A new listener is set on each bind, so a recycled row opens the collection bound last.
        holder.itemView.setOnClickListener(MergeItemClickListener(holder, item))
    }
}
