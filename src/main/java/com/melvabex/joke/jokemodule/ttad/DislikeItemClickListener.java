package com.melvabex.joke.jokemodule.ttad;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class DislikeItemClickListener implements CustomDislikeDialog.OnDislikeItemClick {
    final FeedAdViewHolder holder;
    final TTNativeExpressAd ad;

    DislikeItemClickListener(FeedAdViewHolder holder, TTNativeExpressAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onItemClick(FilterWord filterWord) {
        // The video image mode maps to 1, and every other image mode maps to 2.
        int adType = ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO ? 1 : 2;
        EventReporter.reportAdDislikeEvent310("穿山甲", filterWord.getName(), adType, "");
        if (holder.dislikeListener != null) {
            holder.dislikeListener.adDislike();
        }
    }
}
