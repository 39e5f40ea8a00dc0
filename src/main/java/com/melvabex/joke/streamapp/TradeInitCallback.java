/*
 * Receives the result of AlibcTradeSDK initialization and only logs it: the error code and message
 * on failure, a fixed message on success, with no retry or state change.
 */
package com.melvabex.joke.streamapp;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.blankj.utilcode.util.LogUtils;

class TradeInitCallback implements AlibcTradeInitCallback {
    final StreamApplication app;

    TradeInitCallback(StreamApplication app) {
        this.app = app;
    }

    @Override
    public void onFailure(int code, String msg) {
        LogUtils.d("AlibcTradeSDK 初始化失败：error " + code + " -- s: " + msg);
    }

    @Override
    public void onSuccess() {
        LogUtils.d("AlibcTradeSDK 初始化成功");
    }
}
