/*
 * Reuses MergeListDetailAdapter's binding for the fullscreen video list, but inflates its own item
 * layout and recolors each row's text. The row whose articleId equals selectArticleId gets the app
 * primary color, and every other row gets white.
 */
package com.melvabex.joke.jokemodule.merge.videofull

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.merge.MergeListDetailAdapter

class VideoFullFeedAdapter : MergeListDetailAdapter() {

    override fun onBindViewHolder(holder: Holder?, position: Int) {
        super.onBindViewHolder(holder, position)
        val segment = getItem(position)
        // Both branches set a color, so a reused holder never keeps the highlight from an earlier
        // row.
        if (selectArticleId == segment?.articleId) {
            holder?.textContentView?.setTextColor(holder.itemView?.context?.resources!!.getColor(R.color.app_primary_color))
        } else {
            holder?.textContentView?.setTextColor(holder.itemView?.context?.resources!!.getColor(R.color.common_white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent?.context).inflate(R.layout.joke_mergelist_video_fullscreen_item_layout, parent, false))
    }

}
