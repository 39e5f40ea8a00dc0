/*
 * Build-wide compile-time constants: a debug flag, package name, build type, flavor and version
 * fields, plus ad app ids, ad slot ids and an analytics key. As static final primitives and
 * strings, they are inlined into every class that reads them. Changing a value therefore needs
 * those classes recompiled before the new value takes effect.
 */
package com.melvabex.joke.baselibrary;

/**
 * app的一些基础配置信息
 */

public final class AppConfig {

    /**
     * Because this is a constant false, code guarded by this flag can be dropped by the compiler.
     */
    public static final boolean debugMode = false;

    public static final String packageName = "com.melvabex.joke.baselibrary";

    public static final String buildType = "release";

    public static final String flavor = "";

    public static final int versionCode = -1;

    public static final String versionName = "";

    public static final String adAppIdMain = "AD_APP_ID_MAIN_PLACEHOLDER";

    public static final String adAppIdSecondary = "AD_APP_ID_SECONDARY_PLACEHOLDER";

    public static final String adAppIdThird = "AD_APP_ID_THIRD_PLACEHOLDER";

    public static final String adAppIdFourth = "AD_APP_ID_FOURTH_PLACEHOLDER";

    public static final String adSlotSplash = "AD_SLOT_SPLASH_PLACEHOLDER";

    public static final String adSlotBanner = "AD_SLOT_BANNER_PLACEHOLDER";

    public static final String adSlotInterstitial = "AD_SLOT_INTERSTITIAL_PLACEHOLDER";

    public static final String adSlotVideo = "AD_SLOT_VIDEO_PLACEHOLDER";

    public static final String adSlotNative = "AD_SLOT_NATIVE_PLACEHOLDER";

    public static final String adSlotFeed = "AD_SLOT_FEED_PLACEHOLDER";

    public static final String adSlotBonus = "AD_SLOT_BONUS_PLACEHOLDER";

    public static final String adSlotPopup = "AD_SLOT_POPUP_PLACEHOLDER";

    public static final String adSlotReward = "AD_SLOT_REWARD_PLACEHOLDER";

    public static final String adSlotDetail = "AD_SLOT_DETAIL_PLACEHOLDER";

    public static final String analyticsKey = "ANALYTICS_KEY_PLACEHOLDER";
}
