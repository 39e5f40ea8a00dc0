/*
 * Logs download-state callbacks for a TTNativeExpressAd that offers an app download, but only
 * while this listener is still the one FeedAdViewHolder has stored for its key.
 * setupDownloadListener creates it, passes it to the ad and records it in downloadListeners. A
 * later setup under the same key replaces that entry, so callbacks that still reach the older
 * listener are dropped.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class AdDownloadListener implements TTAppDownloadListener {
    final FeedAdViewHolder holder;
    final FeedAdViewHolder key;
    private boolean active;

    AdDownloadListener(FeedAdViewHolder holder, FeedAdViewHolder key) {
        this.holder = holder;
        this.key = key;
        this.active = false;
    }

    /**
     * Compares by identity, so the listener counts as registered only when it is the exact object
     * in the map; a missing key gives null and therefore false.
     */
    private boolean isRegistered() {
        TTAppDownloadListener l = holder.downloadListeners.get(key);
        return l == this;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!isRegistered()) return;
        if (!active) {
            active = true;
        }
        LogUtils.d("下载中");
    }

    @Override
    public void onDownloadFailed(long p0, long p1, String p2, String p3) {
        if (!isRegistered()) return;
        LogUtils.d("下载失败");
    }

    @Override
    public void onDownloadFinished(long p0, String p1, String p2) {
        if (!isRegistered()) return;
        LogUtils.d("下载成功，点击安装");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDownloadPaused(long p0, long p1, String p2, String p3) {
        if (!isRegistered()) return;
        LogUtils.d("下载暂停");
    }

    @Override
    public void onIdle() {
        if (!isRegistered()) return;
        LogUtils.d("点击广告开始下载");
    }

    @Override
    public void onInstalled(String p0, String p1) {
        if (!isRegistered()) return;
        LogUtils.d("安装完成，点击打开");
    }
}
