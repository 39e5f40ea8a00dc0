package com.melvabex.joke.jokemodule.ttad;

import com.baidu.mobad.feeds.NativeResponse;
import com.blankj.utilcode.util.LogUtils;

class NativeInteractionListener implements NativeResponse.AdInteractionListener {
    final FeedAdViewHolder holder;
    final NativeResponse response;

    NativeInteractionListener(FeedAdViewHolder holder, NativeResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void onADExposed() {
        // Exposure and click build the same info string and use the same source label. Only the
        // event code differs: 311 for exposure, 312 for click.
        String info = holder.buildAdInfo(response);
        // Style type 37 maps to 1, anything else to 2.
        holder.reportEvent("百青滕", 311, holder.toStyleType(response.getStyleType()), info);
    }

    @Override
    public void onADStatusChanged() {
        LogUtils.d(holder.tag, "onADStatusChanged");
    }

    @Override
    public void onAdClick() {
        String info = holder.buildAdInfo(response);
        holder.reportEvent("百青滕", 312, holder.toStyleType(response.getStyleType()), info);
    }

    @Override
    public void onAdUnionClick() {
        LogUtils.d(holder.tag, "onADUnionClick");
    }
}
