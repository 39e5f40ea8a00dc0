/* Stand-in for the Youdao ad SDK (not served on Maven Central). A load answers
 * onInterstitialFailed(NETWORK_NO_FILL); nothing is ever ready to show. */
package com.youdao.sdk.nativeads;

import android.content.Context;

import com.youdao.sdk.common.YoudaoSDK;

public class YouDaoInterstitial {
    private final InterstitialAdListener listener;

    public YouDaoInterstitial(Context context, String unitId, InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setSplash(boolean splash) {
    }

    public void setClick(boolean click) {
    }

    public void setShowSkipButton(boolean show) {
    }

    public void setclosePosition(ClosePosition position) {
    }

    public void load(RequestParameters parameters) {
        YoudaoSDK.post(() -> listener.onInterstitialFailed(this, NativeErrorCode.NETWORK_NO_FILL));
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
