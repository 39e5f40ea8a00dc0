/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    void onVideoLoading();

    void onVideoError(AdError error);

    void onVideoInit();

    void onVideoPause();

    void onVideoLoaded(int duration);

    void onVideoClicked();

    void onVideoCompleted();

    void onVideoReady();

    void onVideoResume();

    void onVideoStart();

    void onVideoStop();
}
