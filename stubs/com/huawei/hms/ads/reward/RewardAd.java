/* Stand-in for the Huawei Ads Kit (com.huawei.hms:ads-lite, not served on Maven Central). A load answers
 * onRewardAdFailedToLoad(NO_AD); nothing is ever loaded, so show() has nothing to show. */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class RewardAd {
    public RewardAd(Context context, String slotId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        HwAds.post(() -> listener.onRewardAdFailedToLoad(HwAds.NO_AD));
    }

    public boolean isLoaded() {
        return false;
    }

    public void setImmersive(boolean immersive) {
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
    }
}
