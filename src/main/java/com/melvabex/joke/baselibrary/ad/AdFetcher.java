/*
 * Picks the next ad code for each placement (comment feed, feed, draw, reward, splash) in
 * round-robin order. Each getter reads its list from a lazily built AdOption, looks up the
 * codeIdDesc stored under its preference key, and takes the entry after it, wrapping to the start.
 * It then stores the new choice under the same key, so the next call moves on. Except for draw,
 * the choice passes through pickAd, which steps past HuaWei entries on a non-Huawei ROM.
 * saveShowSources rewinds the request keys to the stored show keys.
 */
package com.melvabex.joke.baselibrary.ad;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;

import java.util.List;

/**
 * Describe: 获取广告位辅助类,通过轮循控制对广告位的主次排序
 */
public class AdFetcher {

    /**
     * Preference keys for the AppPreferences last-ad store: each req* key and splashAdSource hold
     * the codeIdDesc last picked for that placement, while the show* keys are not written in this
     * class and are only copied onto the req* keys by saveShowSources.
     */
    public static final String reqAdSource = "reqAdSource";
    public static final String showAdSource = "showAdSource";
    public static final String reqCommentAdSource = "reqCommentAdSource";
    public static final String showCommentAdSource = "showCommentAdSource";
    public static final String reqRewardAdSource = "reqRewardAdSource";
    public static final String showRewardAdSource = "showRewardAdSource";
    public static final String reqDrawAdSource = "reqDrawAdSource";
    public static final String showDrawAdSource = "showDrawAdSource";
    public static final String splashAdSource = "splashAdSource";
    private String logTag = "AdFetchUtil";

    private static AdFetcher instance;

    private AdFetcher() {
    }

    /**
     * 获取单例对象
     */
    public static AdFetcher getInstance() {
        // The instance is created lazily and rechecked under the class lock, so two threads that
        // both pass the first null check do not each construct one.
        if (instance == null) {
            synchronized (AdFetcher.class) {
                if (instance == null) {
                    instance = new AdFetcher();
                }
            }
        }
        return instance;
    }

    private AdOption adOption;

    /**
     * Builds and initializes a default AdOption on first use unless setAdOption has already
     * supplied one; every getter reads its list through here.
     */
    public AdOption getAdOption() {
        if (adOption == null) {
            adOption = new AdOption();
            adOption.initAdOption();
        }
        return adOption;
    }

    /**
     * 获取评论广告
     *
     * @return 广告配置
     */
    public AdCodeBean getCommentAd() {

        AdCodeBean adCodeBean = null;
        List<AdCodeBean> commentAdList = getAdOption().getCommentFeedCodeids();
        String commentSource = AppPreferences.getLastAdResource(reqCommentAdSource);

        int index = findSourceIndex(commentSource, commentAdList);

        // A null or empty list picks and saves nothing, so null is returned and the stored source
        // is left unchanged.
        if (!ObjectUtils.isEmpty(commentAdList)) {
            //取索引对应的 AdSlot
            adCodeBean = pickAd(commentAdList.size() > 1 ? index % commentAdList.size() : 0, commentAdList);
            LogUtils.d(logTag, "评论信息流获取广告位 :,codeId:" + adCodeBean.toString());
            // Saving the pick is what advances the rotation; if pickAd fell back to a HuaWei
            // entry, that entry is the one saved.
            saveAdSource(reqCommentAdSource, adCodeBean.codeIdDesc);
        }
        return adCodeBean;
    }

    public AdCodeBean getDrawAd() {

        List<AdCodeBean> drawAdList = getAdOption().getDrawAdList();
        String drawAdSource = AppPreferences.getLastAdResource(reqDrawAdSource);

        int index = findSourceIndex(drawAdSource, drawAdList);
        AdCodeBean adCodeBean = null;
        // Draw entries are taken directly from the list without pickAd, so a HuaWei entry can be
        // returned here on any ROM.
        if (!ObjectUtils.isEmpty(drawAdList)) {
            //取索引对应的 AdSlot
            adCodeBean = drawAdList.get(drawAdList.size() > 1 ? index % drawAdList.size() : 0);
            LogUtils.d(logTag, "获取draw广告位 :" + adCodeBean.toString());
            //保存本次请求广告来源
            saveAdSource(reqDrawAdSource, adCodeBean.codeIdDesc);
        }
        return adCodeBean;
    }

    /**
     * 获取信息流广告
     *
     * @return 广告配置
     */
    public AdCodeBean getFeedAd() {

        AdCodeBean adCodeBean = null;
        List<AdCodeBean> feedCodeIds = getAdOption().getFeedCodeIds2();
        String feedSource = AppPreferences.getLastAdResource(reqAdSource);
        //获取本次要请求的广告码
        int index = findSourceIndex(feedSource, feedCodeIds);
        //是否有对应的广告位
        if (!ObjectUtils.isEmpty(feedCodeIds)) {
            //取索引对应的 AdSlot
            adCodeBean = pickAd(feedCodeIds.size() > 1 ? index % feedCodeIds.size() : 0, feedCodeIds);
            LogUtils.d(logTag, "信息流获取广告位 :,splashCodeId:" + adCodeBean.toString());
            //保存本次请求广告来源
            saveAdSource(reqAdSource, adCodeBean.codeIdDesc);
        }
        return adCodeBean;
    }

    /**
     * 将各广告位的请求来源重置为上次展示时的来源
     */
    public void saveShowSources() {
        // splashAdSource is not rewound here, so the splash rotation keeps moving from its own
        // last pick.
        saveAdSource(reqCommentAdSource, AppPreferences.getLastAdResource(showCommentAdSource));
        saveAdSource(reqAdSource, AppPreferences.getLastAdResource(showAdSource));
        saveAdSource(reqDrawAdSource, AppPreferences.getLastAdResource(showDrawAdSource));
        saveAdSource(reqRewardAdSource, AppPreferences.getLastAdResource(showRewardAdSource));
    }

    /**
     * 更新广告位配置
     */
    public void setAdOption(AdOption adOption) {
        // adOption must be non-null because toString is called on it; once it is set, getAdOption
        // returns it without calling initAdOption.
        LogUtils.d(logTag, "adOption:" + adOption.toString());
        this.adOption = adOption;
    }

    /**
     * 检查华为ad
     *
     * @param adList      configurations
     * @param sourceIndex index
     * @return ad configurations
     */
    private AdCodeBean pickAd(int sourceIndex, List<AdCodeBean> adList) {
        // Walks forward from sourceIndex, wrapping around, and returns the first entry whose
        // skipType is not HuaWei. For example, on a non-Huawei ROM with [A HuaWei, B other] and a
        // start of 0, A is skipped, the index becomes 1 and B is returned. On a Huawei ROM the
        // entry at sourceIndex is returned whatever its skipType.
        int size = adList.size();
        AdCodeBean adCode;
        int count = 0;
        while (true) {
            adCode = adList.get(sourceIndex);
            if (!"HuaWei".equals(adCode.skipType)) {
                break;
            }
            // If RomUtils.isHuawei() is true, or the steps exceed size, the current HuaWei entry is returned as
            // is. A non-empty list therefore never yields null.
            if (RomUtils.isHuawei() || count > size) {
                break;
            }
            sourceIndex += 1;
            count++;
            if (size > 1) {
                sourceIndex = sourceIndex % size;
            } else {
                sourceIndex = 0;
            }
        }
        return adCode;
    }

    /**
     * Returns the first supplementary reward entry whose skipType differs from code's and is not
     * HuaWei, or null if none qualifies. code and its skipType must be non-null whenever the list
     * has entries, because equals is called on code.skipType. Nothing is saved, so the reward
     * rotation does not advance.
     */
    public AdCodeBean getAlternateRewardAd(AdCodeBean code) {
        AdCodeBean adCodeBean = null;
        List<AdCodeBean> suppleAdList = getAdOption().getRewardAdSuppleList();
        if (!ObjectUtils.isEmpty(suppleAdList)) {
            for (AdCodeBean bean : suppleAdList) {
                if (code.skipType.equals(bean.skipType)) {
                    continue;
                }
                if ("HuaWei".equals(bean.skipType)) {
                    continue;
                }
                adCodeBean = bean;
                break;
            }
        }
        return adCodeBean;
    }

    /**
     * Uses the same rotation as getFeedAd, under reqRewardAdSource and without logging.
     */
    public AdCodeBean getRewardAd() {
        AdCodeBean adCodeBean = null;
        List<AdCodeBean> rewardAdList = getAdOption().getRewardAdList();
        String rewardSource = AppPreferences.getLastAdResource(reqRewardAdSource);
        int index = findSourceIndex(rewardSource, rewardAdList);
        if (!ObjectUtils.isEmpty(rewardAdList)) {
            //取索引对应的 AdSlot
            adCodeBean = pickAd(rewardAdList.size() > 1 ? index % rewardAdList.size() : 0, rewardAdList);
            saveAdSource(reqRewardAdSource, adCodeBean.codeIdDesc);
        }
        return adCodeBean;
    }

    /**
     * 获取闪屏页广告位
     *
     * @return 广告配置
     */
    public AdCodeBean getSplashAd() {
        AdCodeBean adCodeBean = null;
        List<AdCodeBean> feedCodeIds = getAdOption().getSplashCodeIds();
        String feedSource = AppPreferences.getLastAdResource(splashAdSource);
        //获取配置中对应的 AdSlot
        int index = findSourceIndex(feedSource, feedCodeIds);
        //是否有对应的广告位
        if (!ObjectUtils.isEmpty(feedCodeIds)) {
            //取索引对应的 AdSlot
            adCodeBean = pickAd(feedCodeIds.size() > 1 ? index % feedCodeIds.size() : 0, feedCodeIds);
            LogUtils.d(logTag, "闪屏页获取广告位:adCodeBean:" + adCodeBean.toString());
            //保存本次请求广告来源
            saveAdSource(splashAdSource, adCodeBean.codeIdDesc);
        }
        return adCodeBean;
    }

    /**
     * 保存下次轮训的广告来源
     *
     * @param fromDesc   来源描述
     * @param adCodeBean 广告码描述
     */
    public void saveAdSource(String fromDesc, String adCodeBean) {
        // Writes the value under the key fromDesc; the parameter named adCodeBean is the
        // codeIdDesc string, not an AdCodeBean.
        AppPreferences.putLastAdResource(fromDesc, adCodeBean);
    }

    /**
     * 查找本次使用的索引位置
     *
     * @param lastSource 上次的请求来源
     * @param feedCode   广告配置
     * @return 广告索引位置
     */
    private int findSourceIndex(String lastSource, List<AdCodeBean> feedCode) {
        if (ObjectUtils.isEmpty(feedCode)) {
            return 0;
        }
        // The default of 0 makes a null or unmatched lastSource restart the rotation at the first
        // entry.
        int index = 0;
        for (int i = 0; i < feedCode.size(); i++) {
            String codeId = feedCode.get(i).codeIdDesc;
            // Only entries passing ObjectUtils.isNotEmpty are compared. The first match wins, so duplicate
            // codeIdDesc values resolve to the earliest one.
            if (ObjectUtils.isNotEmpty(codeId) && codeId.equals(lastSource)) {
                // Returns the slot after the match and wraps after the last one: with codeIdDesc
                // values [a, b, c], a stored b gives 2 and a stored c gives 0. The result is
                // always below the list size.
                if (i != feedCode.size() - 1) {
                    index = i + 1;
                } else {
                    index = 0;
                }
                break;
            }
        }
        return index;
    }
}
