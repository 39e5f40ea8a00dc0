/*
 * Shows a template ad from TTNativeExpressAd in the row's FrameLayout. bind stores the dislike
 * listener, empties the container and wires the ad's dislike dialog. For interactionType 4 it also
 * registers a download listener, then moves the ad's prebuilt view into this row.
 */
package com.melvabex.joke.jokemodule.detail.comment.ad

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener
import com.melvabex.joke.jokemodule.ttad.CustomDislikeDialog

class ExpressAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var dislikeListener: AdDislikeListener? = null
    var container: FrameLayout? = itemView.findViewById(R.id.itemView)
    /**
     * Keyed by holder. AppDownloadListener acts only while it is the value stored for its key, so
     * each new registration silences the previous one.
     */
    val downloadListeners: MutableMap<ExpressAdViewHolder, TTAppDownloadListener> = HashMap()
    fun bind(jokeComment: JokeComment,dislikeListener: AdDislikeListener?) {
        this.dislikeListener = dislikeListener
        container?.removeAllViews()
        val nativeExpressAd = jokeComment.nativeExpressAd as TTNativeExpressAd
        setupAd(this, nativeExpressAd,adapterPosition)
        // The ad view may still sit in another row's container from an earlier bind. It is
        // detached first because Android refuses to add a view that already has a parent.
        val expressAdView = nativeExpressAd.expressAdView
        // remove previous addView
        if(expressAdView.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }
        container?.addView(expressAdView)
    }
    private fun setupAd(holder:ExpressAdViewHolder, ad:TTNativeExpressAd,position:Int) {
        setupDislike(ad)
        if(ad.interactionType==4) {
            registerDownloadListener(holder, ad)
        }
    }
    fun registerDownloadListener(adViewHolder: ExpressAdViewHolder,ad:TTNativeExpressAd) {
        val listener = AppDownloadListener(this,adViewHolder)
        ad.setDownloadListener(listener)
        downloadListeners.put(adViewHolder, listener)

    }
    fun setupDislike(ad:TTNativeExpressAd) {
        // Returns without a custom dialog when dislikeInfo is null or its filterWords list is null
        // or empty.
        if(ad.dislikeInfo==null) {
            return
        }
        val options = ad.dislikeInfo.filterWords
        if(options==null||options.isEmpty()) {
            return
        }
        val personalizationPrompt =  ad.dislikeInfo.personalizationPrompt
        // Casts the row's context to Activity, so this list must be inflated from an Activity
        // context or the cast throws.
        val customDislikeDialog = CustomDislikeDialog(itemView.context as Activity,options,personalizationPrompt)
        customDislikeDialog.setOnDislikeItemClick(DislikeItemClickListener(this,ad))
        ad.setDislikeDialog(customDislikeDialog)

    }
}
