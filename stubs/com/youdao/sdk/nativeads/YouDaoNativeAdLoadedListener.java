/* Stand-in for the Youdao ad SDK (not served on Maven Central). */
package com.youdao.sdk.nativeads;

public interface YouDaoNativeAdLoadedListener {
    void onAdLoaded(int position);

    void onAdRemoved(int position);

    void onAdFailed(NativeErrorCode errorCode);
}
