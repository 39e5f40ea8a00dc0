/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). No ad data is
 * ever handed out. */
package com.qq.e.ads.nativ.express2;

import android.view.View;

import com.qq.e.comm.compliance.DownloadConfirmListener;

public interface NativeExpressADData2 {
    void setDownloadConfirmListener(DownloadConfirmListener listener);

    void setAdEventListener(AdEventListener listener);

    void render();

    View getAdView();

    boolean isVideoAd();
}
