/* Stand-in for the Huawei Ads Kit (com.huawei.hms:ads-lite, not served on Maven Central). A native ad; none
 * is ever handed out. */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.Image;

import java.util.List;

public abstract class NativeAd {
    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract Image getIcon();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract int getCreativeType();

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
