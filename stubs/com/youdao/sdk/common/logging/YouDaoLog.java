/* Stand-in for the Youdao ad SDK (not served on Maven Central). Logs to logcat. */
package com.youdao.sdk.common.logging;

import android.util.Log;

public class YouDaoLog {
    public static void d(String message) {
        Log.d("YouDao", message);
    }
}
