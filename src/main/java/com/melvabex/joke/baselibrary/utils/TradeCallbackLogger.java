/*
 * Alibaba trade callback that only logs fixed success and failure lines; the failure code and
 * message are not written to the log.
 */
package com.melvabex.joke.baselibrary.utils;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.blankj.utilcode.util.LogUtils;

final class TradeCallbackLogger implements AlibcTradeCallback {
    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
        LogUtils.d("AlibcTrade onTradeSuccess");
    }

    @Override
    public void onFailure(int code, String msg) {
        LogUtils.d("AlibcTrade onFailure");
    }
}
