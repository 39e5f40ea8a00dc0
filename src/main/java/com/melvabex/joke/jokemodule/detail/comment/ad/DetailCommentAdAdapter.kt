/*
 * Extends the comment adapter so that rows flagged as ads are drawn by ad view holders instead of
 * comment rows. getItemViewType picks a view type from the class of the ad object stored on the
 * comment. onCreateViewHolder maps that type to NativeAdViewHolder or ExpressAdViewHolder.
 * onBindViewHolder gives that holder the comment and a PositionDislikeListener, and all other rows
 * and types fall through to the base adapter.
 */
package com.melvabex.joke.jokemodule.detail.comment.ad

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.melvabex.joke.componentservice.db.table.JokeArticle
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter

/**
 * 有广告的评论
 */
class DetailCommentAdAdapter(commentList:MutableList<JokeComment>, context: Context,jokeArticle:JokeArticle) : DetailCommentAdapter(commentList,context,jokeArticle) {
    companion object {
        /**
         * These values must stay distinct from every view type the base adapter returns, because
         * onCreateViewHolder matches them before deferring to super.
         */
        const val NATIVE_AD_VIEW_TYPE = 100101
        const val EXPRESS_AD_VIEW_TYPE = 100102
    }
    override fun getItemViewType(position: Int): Int {
        val jokeComment = comments.get(position)
        if(jokeComment.isAd){
            val adObj = jokeComment.nativeExpressAd
            // Both kinds of 优量汇 ad object share one view type. An ad row holding any other object,
            // such as a null nativeExpressAd, falls through to the base adapter's type.
            if(adObj is NativeExpressADView || adObj is NativeExpressADData2)
                return NATIVE_AD_VIEW_TYPE
            else if(adObj is TTNativeExpressAd)
                return EXPRESS_AD_VIEW_TYPE
        }
        return super.getItemViewType(position)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val jokeComment = comments.get(position)
        if(jokeComment.isAd){
            // The listener keeps the ad row itself and finds its index when the ad is disliked.
            val dislikeListener = PositionDislikeListener(this,jokeComment)
            // Dispatches on the class of holder that onCreateViewHolder built for this row's view
            // type.
            if(holder is ExpressAdViewHolder){
                holder.bind(jokeComment,dislikeListener)
            } else if(holder is NativeAdViewHolder){
                holder.bind(jokeComment,dislikeListener)
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            NATIVE_AD_VIEW_TYPE -> {
                val view = LayoutInflater.from(
                    parent?.context).inflate(R.layout.joke_comment_item_ad_native, parent, false)
                return NativeAdViewHolder(view)
            }
            // Inflates the same layout as the native type, since both holders only need its
            // FrameLayout with id itemView to host the ad view.
            EXPRESS_AD_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.joke_comment_item_ad_native, parent, false)
                return ExpressAdViewHolder(view)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }
}
