package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;

class NativeAdClickListener implements View.OnClickListener {
    final FeedAdViewHolder holder;
    final NativeResponse response;

    NativeAdClickListener(FeedAdViewHolder holder, NativeResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // Hands the item click to the ad response, which runs the ad's own click handling.
        response.handleClick(v);
    }
}
