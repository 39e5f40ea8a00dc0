/*
 * Receives download state callbacks through TTAppDownloadListener and writes each state to the
 * debug log. Every log uses the splash activity's TAG, reached through the wrapping
 * TtSplashLoadListener, so listener.activity must be set before any callback arrives. Apart from
 * logging, nothing changes.
 */
package com.melvabex.joke.streamapp.splash;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download progress of a download-type 穿山甲 splash ad; it only logs the state changes.
 */
class StateUpdateTask implements TTAppDownloadListener {
    final TtSplashLoadListener listener;

    StateUpdateTask(TtSplashLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIdle() {
        LogUtils.d(listener.activity.TAG, "onIdle");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Only this state logs byte counts. Example: currBytes 300 and totalBytes 1000 log "下载中
        // 300/1000 " followed by the app name.
        LogUtils.d(listener.activity.TAG, "下载中 " + currBytes + "/" + totalBytes + " " + appName);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtils.d(listener.activity.TAG, "下载暂停 " + appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        LogUtils.d(listener.activity.TAG, "下载失败 " + appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        LogUtils.d(listener.activity.TAG, "下载完成 " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        LogUtils.d(listener.activity.TAG, "安装完成 " + appName);
    }
}
