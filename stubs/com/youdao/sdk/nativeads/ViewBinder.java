/* Stand-in for the Youdao ad SDK (not served on Maven Central). Which views of a
 * layout an ad would fill; no ad is rendered, so the ids are taken and not kept. */
package com.youdao.sdk.nativeads;

public class ViewBinder {
    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder();
        }
    }
}
