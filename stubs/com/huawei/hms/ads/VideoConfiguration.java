/* Stand-in for the Huawei Ads Kit (com.huawei.hms:ads-lite, not served on Maven Central). Settings are
 * taken and not kept. */
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
