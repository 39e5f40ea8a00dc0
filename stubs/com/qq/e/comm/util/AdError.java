/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). Every load answers
 * with NO_AD. */
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** GDT's "no ad to fill" code. */
    public static final int NO_AD = 5004;
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** Answers a load on the main thread, as the SDK does, with "no ad". */
    public static void postNoAd(Callback answer) {
        AdError error = new AdError(NO_AD, "no ad: the GDT ad SDK is not in this build");
        new Handler(Looper.getMainLooper()).post(() -> answer.onNoAd(error));
    }

    public interface Callback {
        void onNoAd(AdError error);
    }
}
