/* Stand-in for the Youdao ad SDK (not served on Maven Central). */
package com.youdao.sdk.common;

public class YouDaoAd {
    private static final YouDaoOptions options = new YouDaoOptions();

    public static YouDaoOptions getYouDaoOptions() {
        return options;
    }
}
