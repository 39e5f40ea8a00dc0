/* Stand-in for the Youdao ad SDK (not served on Maven Central). Where ads would sit
 * in a list; no ad is placed, so positions are taken and not kept. */
package com.youdao.sdk.nativeads;

public class YouDaoNativeAdPositioning {
    public static YouDaoClientPositioning clientPositioning() {
        return new YouDaoClientPositioning();
    }

    public static class YouDaoClientPositioning {
        public YouDaoClientPositioning addFixedPosition(int position) {
            return this;
        }

        public YouDaoClientPositioning enableRepeatingPositions(int interval) {
            return this;
        }
    }
}
