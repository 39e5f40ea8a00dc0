/*
 * Stores, per user and per day, integer weights for ad category keys in two records, current and
 * last, held in static fields and persisted in SharedPreferences as Gson JSON, plus a flag for the
 * first switch to small video. getCategoryIndex answers from today's current record, else from
 * today's last record (copying the value into the current one), else with 1. saveCategoryIndex
 * updates the current record, and resetAdSp turns it into the last record.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.baselibrary.ad.AdSourceCache;
import com.melvabex.joke.baselibrary.utils.DateFormatUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

public class AdCacheUtil {
    public static final String FIRST_SWITCH_SMALL_VIDEO_KEY = "first_switch_small_video";
    /**
     * 广告权重分类存储key
     */
    private static final String CUR_AD_KEY = "curAdInfo";
    /**
     * 上次有效的广告信息
     */
    private static final String LAST_AD_KEY = "lastAdInfo";

    /**
     * 默认设置为1
     */
    private static final int DEFAULT_CATEGORY_INDEX = 1;

    private static String TAG = "AdFetchUtil";

    /**
     * 保存是否是第一次切换到小视频
     */
    public static void setFirstSwitchSmallVideo(boolean isFirstSwitchSmallVideo) {
        SPUtils.getInstance().put(FIRST_SWITCH_SMALL_VIDEO_KEY, isFirstSwitchSmallVideo);
    }

    /**
     * 当前显示的广告分类
     */
    private static AdSourceCache curAdInfo;
    /**
     * 上一次广告分类
     */
    private static AdSourceCache lastAdInfo;

    /**
     * 查询当前用户今天有效的广告分类权重
     */
    public static int getCategoryIndex(String adCategoryKey) {
        if (curAdInfo == null) {
            curAdInfo = loadAdInfo(CUR_AD_KEY);
        }

        //先查询是否有今天有效缓存广告的
        if (curAdInfo != null && !ObjectUtils.isEmpty(curAdInfo.getUserId()) && curAdInfo.getUserId().equals(UserServiceManager.getInstance().getUserId())) {
            if (DateFormatUtils.isSameDay(curAdInfo.getTime())) {
                Integer curIndex = curAdInfo.getCategoryIndex().get(adCategoryKey);
                int index = 0;
                if (curIndex != null) {
                    index = curIndex;
                } else {
                    return DEFAULT_CATEGORY_INDEX;
                }
                return index;
            }
        }

        // 再查询是否存在上一次有效缓存
        if (lastAdInfo != null && !ObjectUtils.isEmpty(lastAdInfo.getUserId()) && lastAdInfo.getUserId().equals(UserServiceManager.getInstance().getUserId())) {
            if (DateFormatUtils.isSameDay(lastAdInfo.getTime())) {
                Integer lastIndex = lastAdInfo.getCategoryIndex().get(adCategoryKey);
                int index = 1;
                if (lastIndex != null) {
                    index = lastIndex;
                }
                saveCategoryIndex(adCategoryKey, index);
                return index;
            }
        }

        //以上两者都无效，清空当前广告分类权重
        if (curAdInfo != null) {
            // Neither record applies, so the current record's weights are set to null and 1 is
            // returned.
            curAdInfo.setCategoryIndex(null);
        }
        return DEFAULT_CATEGORY_INDEX;
    }

    /**
     * An empty stored string or a parse failure does not yield null. Both return the in-memory
     * current record, which is created stamped now with the current user id if absent, and parse
     * failures are also logged.
     */
    private static AdSourceCache loadAdInfo(String key) {
        String adInfo = SPUtils.getInstance().getString(key, "");
        if (ObjectUtils.isEmpty(adInfo)) {
            ensureCurAdInfo();
            return curAdInfo;
        }
        AdSourceCache cache;
        try {
            cache = GsonUtils.fromJson(adInfo, AdSourceCache.class);
        } catch (Exception e) {
            ensureCurAdInfo();
            cache = curAdInfo;
            LogUtils.e(Log.getStackTraceString(e));
        }
        return cache;
    }

    private static void ensureCurAdInfo() {
        if (curAdInfo == null) {
            curAdInfo = new AdSourceCache();
            curAdInfo.setTime(System.currentTimeMillis());
            curAdInfo.setUserId(UserServiceManager.getInstance().getUserId());
        }
    }

    /**
     * 是否是第一次切换到小视频
     */
    public static boolean isFirstSwitchSmallVideo() {
        return SPUtils.getInstance().getBoolean(FIRST_SWITCH_SMALL_VIDEO_KEY, true);
    }

    /**
     * @param adCategoryIndex 这里只更新当前权重
     */
    public static void saveCategoryIndex(String adCategoryKey, int adCategoryIndex) {
        // Until the ad option reports initialised ads, saves are dropped.
        if (!AdFetcher.getInstance().getAdOption().getInitAd()) {
            return;
        }

        ensureCurAdInfo();
        // Restamping the time keeps the record valid for today in getCategoryIndex.
        curAdInfo.setTime(System.currentTimeMillis());
        curAdInfo.getCategoryIndex().put(adCategoryKey, adCategoryIndex);
        String savingCurAdInfo = GsonUtils.toJson(curAdInfo);
        SPUtils.getInstance().put(CUR_AD_KEY, savingCurAdInfo);
    }

    /**
     * 把当前缓存的广告信息存为上次广告信息，删除当前缓存广告信息
     */
    public static void resetAdSp() {
        LogUtils.d(TAG, "resetAdSP");
        // The last record is read before the current one overwrites its stored slot, so this field
        // keeps what the previous reset stored.
        lastAdInfo = loadAdInfo(LAST_AD_KEY);
        // 把本次显示的广告信息值作为上次广告信息
        AdSourceCache tempAdInfo = loadAdInfo(CUR_AD_KEY);
        saveLastAdInfo(tempAdInfo);
        // With both the field and the stored key cleared, the next lookup starts from a fresh
        // current record.
        curAdInfo = null;
        SPUtils.getInstance().remove(CUR_AD_KEY);
    }

    private static void saveLastAdInfo(AdSourceCache adInfo) {
        // A null record removes the stored last record.
        if (adInfo == null) {
            //当前adinfo没有清除上次广告信息，上次广告信息也清除
            SPUtils.getInstance().remove(LAST_AD_KEY);
            return;
        }
        SPUtils.getInstance().put(LAST_AD_KEY, GsonUtils.toJson(adInfo));
    }
}
