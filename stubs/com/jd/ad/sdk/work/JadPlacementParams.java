/* Stand-in for the JD JadYun ad SDK (not served on Maven Central). Slot settings are
 * taken and not kept. */
package com.jd.ad.sdk.work;

public class JadPlacementParams {
    public static class Builder {
        public Builder setPlacementId(String placementId) {
            return this;
        }

        public Builder setSize(float width, float height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setCloseHide(boolean hide) {
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            return this;
        }

        public Builder setSkipTime(int seconds) {
            return this;
        }

        public JadPlacementParams build() {
            return new JadPlacementParams();
        }
    }
}
