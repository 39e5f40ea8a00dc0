/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). A feed load
 * answers onLoadFail on the main thread. */
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNativeManager {
    public static final String NO_AD = "no_ad";

    public BaiduNativeManager(Context context, String placeId) {
    }

    public void loadFeedAd(RequestParameters parameters, NativeLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoadFail("no ad: the Baidu ad SDK is not in this build", NO_AD));
    }

    public interface NativeLoadListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(NativeErrorCode errorCode);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();

        void onLoadFail(String message, String errorCode);
    }
}
