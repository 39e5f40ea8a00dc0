/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). */
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onAdClick();

    void onADLoaded();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onLpClosed();
}
