/*
 * Handles a reason picked in an express ad's custom dislike dialog. It reports the dislike with
 * the chosen filter word, then forwards it to the holder's current dislikeListener, if one is set.
 */
package com.melvabex.joke.jokemodule.detail.comment.ad

import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.melvabex.joke.jokemodule.analytics.EventReporter
import com.melvabex.joke.jokemodule.ttad.CustomDislikeDialog

/**
 * 点击回调
 */
internal class DislikeItemClickListener(private val holder:ExpressAdViewHolder,private val ad:TTNativeExpressAd):CustomDislikeDialog.OnDislikeItemClick{
    override fun onItemClick(filterWord: FilterWord) {
        // Video image mode is reported as 1, and every other image mode as 2.
        val adType = if(ad.imageMode==TTAdConstant.IMAGE_MODE_VIDEO)1 else 2
        EventReporter.reportAdDislikeEvent310("穿山甲",filterWord.name,adType,"commentad")
        //对当前广告的disLike回调
        holder.dislikeListener?.adDislike()
    }

}
