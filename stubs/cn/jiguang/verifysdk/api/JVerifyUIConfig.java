/* Stand-in for the JVerification auth page look (not served on Maven Central). The stand-in shows no
 * auth page, so the settings are taken and not kept. */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

public class JVerifyUIConfig {
    public static class Builder {
        public Builder setStatusBarColorWithNav(boolean a) {
            return this;
        }

        public Builder setNavColor(int a) {
            return this;
        }

        public Builder setNavText(String a) {
            return this;
        }

        public Builder setNavReturnImgPath(String a) {
            return this;
        }

        public Builder setLogoHidden(boolean a) {
            return this;
        }

        public Builder setNumberColor(int a) {
            return this;
        }

        public Builder setNumberSize(int a) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a) {
            return this;
        }

        public Builder setLogBtnText(String a) {
            return this;
        }

        public Builder setLogBtnTextColor(int a) {
            return this;
        }

        public Builder setLogBtnTextSize(int a) {
            return this;
        }

        public Builder setLogBtnWidth(int a) {
            return this;
        }

        public Builder setLogBtnHeight(int a) {
            return this;
        }

        public Builder setLogBtnImgPath(String a) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a) {
            return this;
        }

        public Builder setSloganHidden(boolean a) {
            return this;
        }

        public Builder setSloganTextColor(int a) {
            return this;
        }

        public Builder setSloganOffsetY(int a) {
            return this;
        }

        public Builder setPrivacyTextWidth(int a) {
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean a) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            return this;
        }

        public Builder setPrivacyTopOffsetY(int a) {
            return this;
        }

        public Builder setPrivacyText(String a, String b, String c, String d) {
            return this;
        }

        public Builder setPrivacyTextSize(int a) {
            return this;
        }

        public Builder setPrivacyState(boolean a) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean a) {
            return this;
        }

        public Builder enableHintToast(boolean a, Toast toast) {
            return this;
        }

        public Builder setUncheckedImgPath(String a) {
            return this;
        }

        public Builder setCheckedImgPath(String a) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int a) {
            return this;
        }

        public Builder setPrivacyNavColor(int a) {
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int a) {
            return this;
        }

        public Builder setPrivacyNavTitleTextSize(int a) {
            return this;
        }

        public Builder setPrivacyNavReturnBtn(View view) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        /**
         * In this stub build returns an empty config, so none of the settings passed to the
         * builder reach setCustomUIWithConfig. The library's builder keeps them for its auth page.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
