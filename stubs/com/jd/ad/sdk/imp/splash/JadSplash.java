/* Stand-in for the JD JadYun ad SDK (not served on Maven Central). A load answers
 * onAdLoadFailed(NO_AD); nothing loads, so there is no extra data. */
package com.jd.ad.sdk.imp.splash;

import android.content.Context;

import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.imp.JadExtra;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

public class JadSplash {
    private final JadListener listener;

    public JadSplash(Context context, JadPlacementParams params, JadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        JadYunSdk.postNoAd(listener);
    }

    public void destroy() {
    }

    public JadExtra getJadExtra() {
        return null;
    }
}
