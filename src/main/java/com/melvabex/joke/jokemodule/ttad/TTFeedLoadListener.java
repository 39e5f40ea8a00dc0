/*
 * Passes loaded feed ads to the Observable's emitter. On error it calls the callback with null,
 * logs the failure and reports the code with the subscriber's slot id.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import io.reactivex.ObservableEmitter;

import java.util.List;

class TTFeedLoadListener implements TTAdNative.NativeExpressAdListener {
    final TTFeedAdSubscriber parent;
    final ObservableEmitter emitter;

    TTFeedLoadListener(TTFeedAdSubscriber parent, ObservableEmitter emitter) {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public void onError(int i, String message) {
        parent.callback.loadAdCallBack(null);
        LogUtils.eTag(parent.manager.tag, "获取广告 loadFeedAd ：：" + message + "，，code==" + i);
        EventReporter.reportAdDislikeEvent314("穿山甲", i + "", message, parent.slotId);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only onNext is called; this listener sends the stream neither onComplete nor onError.
        emitter.onNext(list);
    }
}
