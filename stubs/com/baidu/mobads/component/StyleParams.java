/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). The look of a template
 * feed ad; no ad is drawn, so the values are taken and not kept. */
package com.baidu.mobads.component;

public class StyleParams {
    public static class Builder {
        public Builder setTitleFontColor(int value) {
            return this;
        }

        public Builder setTitleFontSizeSp(int value) {
            return this;
        }

        public Builder setFirstPicWidthDp(int value) {
            return this;
        }

        public Builder setFirstPicHeightDp(int value) {
            return this;
        }

        public Builder setFirstPicLeftDp(int value) {
            return this;
        }

        public Builder setFirstPicRightDp(int value) {
            return this;
        }

        public Builder setBrandFontColor(int value) {
            return this;
        }

        public Builder setButtonForegroundColor(int value) {
            return this;
        }

        public Builder setButtonTextColor(int value) {
            return this;
        }

        public Builder setButtonTextSizeSp(int value) {
            return this;
        }

        public Builder setButtonHeightDp(int value) {
            return this;
        }

        public Builder setButtonWidthDp(int value) {
            return this;
        }

        public StyleParams build() {
            return new StyleParams();
        }
    }
}
