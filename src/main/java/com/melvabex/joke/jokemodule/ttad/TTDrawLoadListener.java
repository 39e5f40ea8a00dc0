/*
 * Forwards draw-feed load results: loaded ads go to the Observable's emitter. Errors skip the
 * stream: the listener calls the callback with null, logs the failure and reports the code.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import io.reactivex.ObservableEmitter;

import java.util.List;

class TTDrawLoadListener implements TTAdNative.NativeExpressAdListener {
    final TTDrawAdSubscriber parent;
    final ObservableEmitter emitter;

    TTDrawLoadListener(TTDrawAdSubscriber parent, ObservableEmitter emitter) {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public void onError(int i, String s) {
        parent.callback.loadAdCallBack(null);
        LogUtils.eTag(parent.manager.tag, "获取广告 loadFeedAd ：：" + s + "，，code==" + i);
        // The int code is turned into a string for the report, and no slot id is sent.
        EventReporter.reportAdDislikeEvent314("穿山甲", i + "", s, "");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        emitter.onNext(list);
    }
}
