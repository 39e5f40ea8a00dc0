/*
 * Static getters and setters over the default SPUtils store, with one key constant per setting.
 * Most boolean reads default to false, while the hardware-decoder flag defaults to true. The class
 * also keeps a per-key map of the last ad source inside an AdSourceCache. That cache is loaded
 * once from JSON into a static field, checked against the current day on each read, and rewritten
 * to the store as JSON on each put. Reads and writes share one in-memory object, so the ad-source
 * key is read only in loadLastAdSource and written only in putLastAdResource.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdSourceCache;

public class AppPreferences {

    private static final String KEY_CHOOSE_MY_FRAGMENT = "chooseMyFragment";
    private static final String KEY_HAS_DOWNLOAD_HYQIHEI_55S = "has_down_load_hyqihei_55s";
    private static final String KEY_HAS_DOWNLOAD_HYQIHEI_65S = "has_down_load_hyqihei_65s";
    private static final String KEY_HAS_DOWNLOAD_HYQIHEI_75S = "has_down_load_hyqihei_75s";
    private static final String KEY_HOME_HAS_SHOW_SWITCH_AUTO_PLAY = "key_home_has_show_switch_auto_play";
    private static final String KEY_PLAYTAG = "playtag";
    private static final String KEY_NIGHT_MODE = "nightMode";
    private static final String KEY_HOME_SHOW_NO_WIFI_PLAY_TIME = "key_home_show_no_wifi_play_time";
    private static final String KEY_SHOW_NOT_WIFI_TOAST = "show_not_wifi_toast";
    private static final String KEY_HAS_TEEN = "has_teen";
    private static final String KEY_ENABLE_HARDWARE_DECODER = "enableHardwareDecoder";
    /**
     * In-memory copy of the last-ad-source data. It stays null until the first getLastAdResource
     * or putLastAdResource call loads it, and both then share it.
     */
    private static AdSourceCache adSourceCache;
    private static final String KEY_LAST_AD_SOURCE = "lastAdSource";

    public static void setChooseMyFragment(boolean chooseMyFragment) {
        SPUtils.getInstance().put(KEY_CHOOSE_MY_FRAGMENT, chooseMyFragment);
    }

    public static boolean isHyqihei55sDownloaded() {
        return SPUtils.getInstance().getBoolean(KEY_HAS_DOWNLOAD_HYQIHEI_55S, false);
    }

    public static void setHyqihei55sDownloaded(boolean downloaded) {
        SPUtils.getInstance().put(KEY_HAS_DOWNLOAD_HYQIHEI_55S, downloaded);
    }

    public static boolean isHyqihei65sDownloaded() {
        return SPUtils.getInstance().getBoolean(KEY_HAS_DOWNLOAD_HYQIHEI_65S, false);
    }

    public static void setHyqihei65sDownloaded(boolean downloaded) {
        SPUtils.getInstance().put(KEY_HAS_DOWNLOAD_HYQIHEI_65S, downloaded);
    }

    public static boolean isHyqihei75sDownloaded() {
        return SPUtils.getInstance().getBoolean(KEY_HAS_DOWNLOAD_HYQIHEI_75S, false);
    }

    public static void setHyqihei75sDownloaded(boolean downloaded) {
        SPUtils.getInstance().put(KEY_HAS_DOWNLOAD_HYQIHEI_75S, downloaded);
    }

    public static boolean isTeen() {
        return SPUtils.getInstance().getBoolean(KEY_HAS_TEEN,false);
    }

    /**
     * Uses the one-argument getBoolean, so the default for a missing key comes from SPUtils rather
     * than from this class.
     */
    public static boolean hasShownAutoPlaySwitch() {
        return SPUtils.getInstance().getBoolean(KEY_HOME_HAS_SHOW_SWITCH_AUTO_PLAY);
    }

    public static void setHasShownAutoPlaySwitch(boolean enabled) {
        SPUtils.getInstance().put(KEY_HOME_HAS_SHOW_SWITCH_AUTO_PLAY, enabled);
    }

    public static void setPlayTag(boolean val) {
        SPUtils.getInstance().put(KEY_PLAYTAG, val);
    }

    public static boolean isPlayTag() {
        return SPUtils.getInstance().getBoolean(KEY_PLAYTAG, false);
    }

    public static boolean isNightMode() {
        return SPUtils.getInstance().getBoolean(KEY_NIGHT_MODE, false);
    }

    public static void setNightMode(boolean nightMode) {
        SPUtils.getInstance().put(KEY_NIGHT_MODE, nightMode);
    }

    public static long getNoWifiPlayTime() {
        return SPUtils.getInstance().getLong(KEY_HOME_SHOW_NO_WIFI_PLAY_TIME);
    }

    public static boolean shouldShowNotWifiToast() {
        return SPUtils.getInstance().getBoolean(KEY_SHOW_NOT_WIFI_TOAST, false);
    }

    /**
     * Reads the lastAdSource JSON and never returns null. Empty text gives a new cache stamped
     * with the current time. Text that Gson cannot parse gives a new cache on which setTime is
     * never called.
     */
    private static AdSourceCache loadLastAdSource() {
        String adSourceString = SPUtils.getInstance().getString(KEY_LAST_AD_SOURCE);
        if (ObjectUtils.isEmpty(adSourceString)) {
            // resetAdSource writes the static field itself, so the value returned here is that
            // same new object.
            resetAdSource();
            return adSourceCache;
        } else {
            AdSourceCache adSourceCache;
            try {
                adSourceCache = GsonUtils.fromJson(adSourceString, AdSourceCache.class);
            } catch (Exception e) {
                adSourceCache = new AdSourceCache();
            }
            return adSourceCache;
        }
    }

    /**
     * Replaces the static cache with an empty one timed now; nothing is written to the store here.
     */
    private static void resetAdSource() {
        adSourceCache = new AdSourceCache();
        adSourceCache.setTime(System.currentTimeMillis());
    }

    public static void setNoWifiPlayTime(long time) {
        SPUtils.getInstance().put(KEY_HOME_SHOW_NO_WIFI_PLAY_TIME, time);
    }

    public static void setShowNotWifiToast(boolean showNotWifiToast) {
        SPUtils.getInstance().put(KEY_SHOW_NOT_WIFI_TOAST, showNotWifiToast);
    }

    public static void setTeen(boolean enabled) {
        SPUtils.getInstance().put(KEY_HAS_TEEN, enabled);
    }

    public static void setHardwareDecoderEnabled(boolean enabled) {
        SPUtils.getInstance().put(KEY_ENABLE_HARDWARE_DECODER, enabled);
    }

    /**
     * Defaults to true when the key was never written, unlike the other flags.
     */
    public static boolean isHardwareDecoderEnabled() {
        return SPUtils.getInstance().getBoolean(KEY_ENABLE_HARDWARE_DECODER, true);
    }

    /**
     * Returns the stored source for key when DateFormatUtils.isSameDay accepts the cache time.
     * Otherwise it clears the map and returns an empty string. For example, a source put yesterday
     * under key k gives "" today.
     */
    public static String getLastAdResource(String key) {
        if (adSourceCache == null) {
            adSourceCache = loadLastAdSource();
        }
        String lastAdResource;
        AdSourceCache adSourceCache2 = adSourceCache;
        if (DateFormatUtils.isSameDay(adSourceCache2.getTime())) {
            lastAdResource = adSourceCache2.getLastAdResourceMap().get(key);
        } else {
            // The clear happens in memory only; the store keeps the old map until the next
            // putLastAdResource serializes the cache again.
            adSourceCache2.setLastAdResourceMap(null);
            lastAdResource = "";
        }
        return lastAdResource;
    }

    public static void putLastAdResource(String key, String source) {
        if (adSourceCache == null) {
            adSourceCache = loadLastAdSource();
        }
        // One time stamp covers the whole map, so a put today keeps every earlier entry in the
        // same cache readable until the day changes.
        adSourceCache.setTime(System.currentTimeMillis());
        adSourceCache.getLastAdResourceMap().put(key, source);
        // Saves the whole cache, time and map, as one JSON string. loadLastAdSource reads it back
        // once the static field is empty again, as in a new process.
        SPUtils.getInstance().put(KEY_LAST_AD_SOURCE, GsonUtils.toJson(adSourceCache));
    }
}
