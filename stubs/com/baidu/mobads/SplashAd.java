/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). A splash ad loads
 * when created; this one answers onAdFailed on the main thread, so the app moves on. */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.RequestParameters;

public class SplashAd {
    public SplashAd(Context context, ViewGroup parent, SplashLpCloseListener listener, String placeId, boolean canClick,
                    RequestParameters parameters, int timeout, boolean displayDownloadInfo, boolean popDialogIfDownload) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad: the Baidu ad SDK is not in this build"));
    }

    public void destroy() {
    }
}
