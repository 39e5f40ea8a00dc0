/*
 * Holds compile-time constants for this share module: build flags plus the app keys and redirect
 * URL passed to the social SDK. ShareConfigManager reads the QQ and Weibo values from here. It
 * reads the WeChat pair from ShareOptionManager.
 */
package com.melvabex.joke.testmodule;

public final class ShareBuildConfig {
    /**
     * Constant fields like these are inlined by javac into the classes that read them, so changing
     * them requires rebuilding those readers.
     */
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.melvabex.joke.testmodule";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    public static final String WEIBO_REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET";

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

}
