/* Stand-in for the JD JadYun ad SDK (not served on Maven Central). Init succeeds; every
 * load answers onAdLoadFailed(NO_AD) on the main thread. */
package com.jd.ad.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jd.ad.sdk.imp.JadListener;

public class JadYunSdk {
    /** This stand-in's "no ad" code. */
    public static final int NO_AD = -1;

    public static void init(Context context, JadYunSdkConfig config) {
    }

    /** Answers a load on the main thread, as the SDK does. */
    public static void postNoAd(JadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(NO_AD, "no ad: the JD ad SDK is not in this build"));
    }
}
