/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). Nothing is
 * ever loaded, so there is nothing valid to show. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.util.VideoAdValidity;

public class RewardVideoAD {
    public int getRewardAdType() {
        return 0;
    }

    public void showAD(Activity activity) {
    }

    public VideoAdValidity checkValidity() {
        return VideoAdValidity.NONE_CACHE;
    }
}
