/* Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.sdk:alibc_trade_sdk, not served on
 * Maven Central). Trade needs Alibaba's services, so like billing it is unavailable: init reports failure
 * (posted to the main thread, as the real init answers asynchronously). */
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    public static final int CODE_UNAVAILABLE = -1;

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(CODE_UNAVAILABLE, "Baichuan trade is not available"));
    }
}
