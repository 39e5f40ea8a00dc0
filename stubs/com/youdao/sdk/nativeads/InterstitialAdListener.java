/* Stand-in for the Youdao ad SDK (not served on Maven Central). */
package com.youdao.sdk.nativeads;

public interface InterstitialAdListener {
    void onConfirmDialogClicked(YouDaoInterstitial interstitial);

    void onInterstitialBackPressed(YouDaoInterstitial interstitial);

    void onInterstitialClicked(YouDaoInterstitial interstitial);

    void onInterstitialDismissed(YouDaoInterstitial interstitial);

    void onInterstitialFailed(YouDaoInterstitial interstitial, NativeErrorCode errorCode);

    void onInterstitialLoaded(YouDaoInterstitial interstitial);

    void onInterstitialShown(YouDaoInterstitial interstitial);
}
