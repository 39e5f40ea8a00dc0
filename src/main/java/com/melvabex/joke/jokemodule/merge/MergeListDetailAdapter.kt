/*
 * Binds JokeArticle items into collection-detail rows that show a cover, an episode label with the
 * text, the video duration and a playing marker. The row whose articleId equals selectArticleId
 * gets the running animation, the selected cover background and the primary text color. Every
 * other row is set back to a stopped, hidden marker, a transparent background and text_color_3, so
 * recycled holders lose stale highlight state. Clicks go through a per-row
 * MergeListItemClickListener to mergeListListener.
 */
package com.melvabex.joke.jokemodule.merge

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.melvabex.joke.base.baselibrary.image.ImageManager
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter
import com.melvabex.joke.baselibrary.utils.TimeFormatUtils
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable
import com.melvabex.joke.componentservice.db.table.JokeArticle
import com.melvabex.joke.jokemodule.R

/**
 * 类功能：合集详情列表adapter
 *
 */
open class MergeListDetailAdapter : BaseRecycleAdapter<JokeArticle, MergeListDetailAdapter.Holder>() {

    /**
     * Receives article clicks forwarded by MergeListItemClickListener; while it is null, clicks do
     * nothing.
     */
    var mergeListListener : MergeListListener? = null
    /**
     * Id of the article shown as playing, compared with each item's articleId during bind and at
     * click time; a change only shows on rows that are bound again.
     */
    var selectArticleId: String? = ""

    /**
     * Looks up the row's views once per holder; each stays null if the inflated layout has no view
     * with that id.
     */
    open class Holder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        var textContentView: TextView? = itemView?.findViewById(R.id.tv_text_content)
        var durationView: TextView? = itemView?.findViewById(R.id.tv_duration)
        var coverLayout: FrameLayout? = itemView?.findViewById(R.id.fl_cover)
        var coverImage: MyLoadImageView? = itemView?.findViewById(R.id.miv_cover)
        var playingTagView: SVGAImageView? = itemView?.findViewById(R.id.iv_playing_tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent?.context).inflate(R.layout.joke_mergelist_detail_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder?, position: Int) {
        val articleItem = getItem(position)

        // The cover is requested on every bind with 4dp corners converted to pixels, and the
        // random-color placeholder shows until the image arrives.
        ImageManager.createRequest(holder?.itemView?.context)
                .setUrl(articleItem?.resource?.video?.cover_url)
                .setCornersRadius(SizeUtils.dp2px(4.0f).toFloat())
                .setPlaceholder(RandomColorDrawable())
                .setImageView(holder?.coverImage).load()

        // Example: collectionIndex 3 and text "abc" give "第3集 | abc".
        holder?.textContentView?.text = "第" + articleItem.collection.collectionIndex + "集 | " + articleItem.textContent
        // With no video the text is set to null, which clears whatever a recycled holder showed
        // before.
        holder?.durationView?.text = articleItem?.resource?.video?.let { TimeFormatUtils.formatDurationHms(it.dur.toLong(), true) }

       if (selectArticleId == articleItem?.articleId) {
           holder?.playingTagView?.startAnimation()
           holder?.playingTagView?.visibility = View.VISIBLE
           holder?.coverLayout?.setBackgroundResource(R.drawable.joke_mergelist_item_cover_select_bg)
           holder?.textContentView?.setTextColor(holder?.itemView?.context?.resources!!.getColor(R.color.app_primary_color))
       } else {
           holder?.playingTagView?.stopAnimation()
           holder?.playingTagView?.visibility = View.GONE
           holder?.coverLayout?.setBackgroundColor(Color.TRANSPARENT)
           holder?.textContentView?.setTextColor(holder?.itemView?.context?.resources!!.getColor(R.color.text_color_3))
       }

        // A new listener is made on each bind and captures this row's article, so a recycled
        // holder never reports the item it held before.
        holder?.itemView?.setOnClickListener(MergeListItemClickListener(this, articleItem))

    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun onViewAttachedToWindow(holder: Holder?) {
        super.onViewAttachedToWindow(holder)
        LogUtils.d("onViewAttachedToWindow")
        // A visible tag marks the selected row. startAnimation() is called again when that row comes back on
        // screen, matching what bind does for it.
        holder?.playingTagView?.let {
            if (it.visibility == View.VISIBLE) {
                it.startAnimation()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: Holder?) {
        super.onViewDetachedFromWindow(holder)
        LogUtils.d("onViewDetachedFromWindow")
    }

}
