/* Stand-in for the Huawei Ads Kit (com.huawei.hms:ads-lite, not served on Maven Central). Init succeeds;
 * every load answers "no ad" (NO_AD) on the main thread. */
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HwAds {
    /** Huawei's "no ad" error code. */
    public static final int NO_AD = 3;

    public static void init(Context context) {
    }

    /** Answers a load on the main thread, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
