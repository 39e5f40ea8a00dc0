/*
 * Passes the impression and click of one HW ad item to its holder's reportJdEvent as 311 and 312;
 * the failure callback does nothing with the error code.
 */
package com.melvabex.joke.jokemodule.ttad;

class HwAdClickListener implements FeedHWAd.OnHWAdListener {
    final HwAdViewHolder holder;
    final FeedHWAd.HWAdBean adItem;

    HwAdClickListener(HwAdViewHolder huaweiHwAdItem, FeedHWAd.HWAdBean adItem) {
        this.holder = huaweiHwAdItem;
        this.adItem = adItem;
    }

    @Override
    public void onAdImpression() {
        holder.reportJdEvent(311, adItem);

    }

    @Override
    public void onAdClicked() {
        holder.reportJdEvent(312, adItem);

    }

    @Override
    public void onAdFailed(int errorCode) {

    }
}
