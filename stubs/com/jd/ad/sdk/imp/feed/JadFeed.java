/* Stand-in for the JD JadYun ad SDK (not served on Maven Central). A load answers
 * onAdLoadFailed(NO_AD). */
package com.jd.ad.sdk.imp.feed;

import android.content.Context;

import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

public class JadFeed {
    private final JadListener listener;

    public JadFeed(Context context, JadPlacementParams params, JadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        JadYunSdk.postNoAd(listener);
    }

    public void destroy() {
    }
}
