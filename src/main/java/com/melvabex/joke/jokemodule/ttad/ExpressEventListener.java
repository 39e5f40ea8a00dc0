package com.melvabex.joke.jokemodule.ttad;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

class ExpressEventListener implements AdEventListener {
    final FeedAdViewHolder holder;
    final NativeExpressADData2 data;

    ExpressEventListener(FeedAdViewHolder holder, NativeExpressADData2 data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onAdClosed() {
        //广告关闭事件
        if (holder.dislikeListener != null) {
            holder.dislikeListener.adDislike();
        }
    }

    @Override
    public void onClick() {
        holder.reportExpressEvent(312, data);
    }

    @Override
    public void onExposed() {
        LogUtils.dTag(holder.tag, "loadNativeFeedAd2 onExposed:");
        holder.reportExpressEvent(311, data);
    }

    @Override
    public void onRenderFail() {
        LogUtils.dTag(holder.tag, "loadNativeFeedAd2 onRenderFail:");
        holder.reportExpressEvent(313, data);
    }

    @Override
    public void onRenderSuccess() {
        LogUtils.dTag(holder.tag, "loadNativeFeedAd2 onRenderSuccess:");
        // The view is detached from any previous parent before it is added, because addView throws
        // IllegalStateException for a view that already has a parent.
        View adView = data.getAdView();
        //渲染成功回调
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        holder.container.addView(adView);
    }
}
