package com.melvabex.joke.jokemodule.ttad;

import com.baidu.mobad.feeds.NativeResponse;
import com.blankj.utilcode.util.LogUtils;

/**
 * Privacy and permission callbacks are only logged under the holder's tag. They trigger no
 * reporting and no view changes.
 */
class NativePrivacyListener implements NativeResponse.AdPrivacyListener {
    final FeedAdViewHolder holder;

    NativePrivacyListener(FeedAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onADPermissionClose() {
        LogUtils.d(holder.tag, "onADPermissionClose");
    }

    @Override
    public void onADPermissionShow() {
        LogUtils.d(holder.tag, "onADPermissionShow");
    }

    @Override
    public void onADPrivacyClick() {
        LogUtils.d(holder.tag, "onADPrivacyClick");
    }
}
