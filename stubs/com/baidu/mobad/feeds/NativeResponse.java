/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). A loaded feed ad;
 * none is ever handed out. */
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    String getVideoUrl();

    String getAppPackage();

    String getBaiduLogoUrl();

    String getAdLogoUrl();

    int getMainPicWidth();

    int getMainPicHeight();

    int getStyleType();

    void recordImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View view, AdInteractionListener listener);

    void setAdPrivacyListener(AdPrivacyListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdPrivacyListener {
        void onADPermissionClose();

        void onADPermissionShow();

        void onADPrivacyClick();
    }
}
