/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADClicked();

    void onADError(AdError error);

    void onADExposed();

    void onADStatusChanged();
}
