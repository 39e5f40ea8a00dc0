/* Stand-in for the Youdao ad SDK (not served on Maven Central). */
package com.youdao.sdk.nativeads;

import android.location.Location;

public class RequestParameters {
    public static class Builder {
        public Builder location(Location location) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
