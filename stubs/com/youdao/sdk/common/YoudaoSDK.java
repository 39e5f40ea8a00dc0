/* Stand-in for the Youdao ad SDK (not served on Maven Central). Init succeeds; every
 * load answers NETWORK_NO_FILL on the main thread. */
package com.youdao.sdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class YoudaoSDK {
    public static void init(Context context) {
    }

    /** Answers a load on the main thread, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
