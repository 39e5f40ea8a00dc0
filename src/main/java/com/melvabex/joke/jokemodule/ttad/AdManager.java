/*
 * Loads feed and short-video ("draw") ad items from several ad sources and merges them into
 * content lists. loadFeedAds and loadDrawAds first check the global ad switch. They then try to
 * serve every slot from the matching in-memory queue, and otherwise send one request per
 * configured slot. Each request carries a callback that stores its result by slot index in a
 * shared HashMap; once every slot has answered, the non-null ads are collected in slot order and
 * passed to the caller's FeedADCallBack or to a cache queue. mixAds then inserts the ads into the
 * content list at the positions given by AdBean.adIndex.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.util.Log;

import com.baidu.mobad.feeds.NativeResponse;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.baselibrary.ad.AdCodeBean;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

public class AdManager {
    private AdManager() {
    }

    /**
     * Set after the first slot whose skipType is "自定义广告" gets the hard-coded custom config in
     * loadAdForItem. After that, such slots use getFeedAd for the life of the singleton, so at
     * most one custom ad is requested.
     */
    private boolean customAdAdded;  // 自己做了一个广告

    private void init() {
    }


    /**
     * feed数据类型
     */
    public static final int FEED_TYPE_NORMAL = 1;  // 普通信息流
    /**
     * The feed type decides which cache, which loader and which saved-source key (showAdSource or
     * showDrawAdSource) are used.
     */
    public static final int FEED_TYPE_DRAW = 2;//小视频数据流类型

    /**
     * Both queues are filled by enqueueAds from the cache callbacks and drained in FIFO order by
     * takeCachedAds; feedCache serves loadFeedAds and drawCache serves loadDrawAds.
     */
    Queue<IAdContainer> feedCache = new ArrayDeque<>();   /*缓存的广告*/
    Queue<IAdContainer> drawCache = new ArrayDeque<>();   /*缓存的视频广告*/

    private static volatile AdManager instance;


    /**
     * Double-checked locking: the volatile field makes other threads see a fully constructed
     * instance, and the second null check inside the lock stops two racing callers from each
     * creating one.
     */
    public static AdManager getInstance() {
        if (null == instance) {
            synchronized (AdManager.class) {
                if (null == instance) {
                    instance = new AdManager();

                }
            }
        }
        return instance;
    }

    /**
     * 加载feed类型广告
     *
     * @param adList   后台返回的广告配置数据
     * @param callBack 拿到结果的回调
     */

    public void loadFeedAds(List<AdBean.AdDetailBean> adList, FeedADCallBack callBack) {
        LogUtils.d("获取广告：线程：" + Thread.currentThread().getName());
        lastRequestTime = System.currentTimeMillis();
        // When ads are off, the caller still gets a callback, with null, so it can go on with
        // content only.
        if (isAdDisabled(adList)) {
            LogUtils.d("initAd为false或者服务端要求展示广告数为0");
            deliverAds(null, callBack, FEED_TYPE_NORMAL);
            return;
        }
        // The cache is used only if it holds at least one ad per requested slot. For example, with
        // 3 slots and 2 cached ads it falls through to the network and the 2 cached ads stay
        // queued.
        if (takeCachedAds(feedCache, adList.size(), callBack)) {  // 优先取缓存中广告
            return;
        }
        if (callBack != null) {
            LogUtils.d("缓存数据不够，从网络获取广告");
        }
        dispatchAdLoad(FEED_TYPE_NORMAL, adList, callBack);
    }

    /**
     * Set at the start of every loadFeedAds and loadDrawAds call, before any early return, so it
     * also covers calls where ads are disabled.
     */
    private long lastRequestTime;

    public void onResume(){

    }

    public void onPause(){

    }

    public void loadDrawAds(List<AdBean.AdDetailBean> adList, FeedADCallBack callBack) {
        LogUtils.d("获取广告：线程：" + Thread.currentThread().getName());
        lastRequestTime = System.currentTimeMillis();
        if (isAdDisabled(adList)) {
            LogUtils.d("initAd为false或者服务端要求展示广告数为0");
            deliverAds(null, callBack, FEED_TYPE_DRAW);
            return;
        }
        if (takeCachedAds(drawCache, adList.size(), callBack)) {  // 优先取缓存中广告
            return;
        }
        if (callBack != null) {
            LogUtils.d("缓存数据不够，从网络获取广告");
        }
        dispatchAdLoad(FEED_TYPE_DRAW, adList, callBack);
    }

    public int getAdCount(AdBean bean) {
        // Returns the number of usable ad positions. For example, adLen 5 with 3 adIndex entries
        // gives 3, and a null bean gives 0.
        return bean != null ? Math.min(bean.adLen, bean.adIndex.size()) : 0;
    }


    // 1代表图文 2代表视频
    public void mixAds(int type, AdBean adBean, List<IAdContainer> feedData, List<IAdContainer> adList, FeedADCallBack callBack) {
        // With no ads or no positions, the feed list is handed back unchanged.
        if (ObjectUtils.isEmpty(adList) || ObjectUtils.isEmpty(adBean) || ObjectUtils.isEmpty(adBean.adIndex)) {  // 返回广告为空
            deliverAds(feedData, callBack, type);
            return;
        }
        insertAds(adBean, feedData, adList, type);
        deliverAds(feedData, callBack, type);
    }

    /**
     * Appends every container in list order, whatever its SDK type; the type checks only choose a
     * log line.
     */
    void enqueueAds(List<IAdContainer> adList, Queue<IAdContainer> queue) {
        if (ObjectUtils.isEmpty(adList)) {
            return;
        }
        for (IAdContainer adTTAdContainer : adList) {
            Object nativeExpressAd = adTTAdContainer.getNativeAd();
            if (nativeExpressAd instanceof TTNativeExpressAd) {
                LogUtils.d("穿山甲广告 添加到缓存队列中");
            } else if (nativeExpressAd instanceof NativeExpressADView) {
                LogUtils.d("优量汇广告 添加到缓存队列中");
            }
            queue.offer(adTTAdContainer);
        }
    }


    /**
     * Returns true only when the request was answered from the cache with exactly listSize ads. If
     * polling throws or yields nothing, it returns false and the caller goes to the network.
     */
    private boolean takeCachedAds(Queue<IAdContainer> cache, int listSize, FeedADCallBack callBack) {
        // 缓存队列不为空，且数据大于信息流数据
        if (!ObjectUtils.isEmpty(cache)) {
            if (cache.size() >= listSize) {
                List<IAdContainer> adTTAdContainers = null;
                try {
                    adTTAdContainers = pollAds(cache, listSize);
                } catch (Exception e) {
                    LogUtils.e(Log.getStackTraceString(e));
                }
                if (ObjectUtils.isEmpty(adTTAdContainers)) {
                    return false;
                }
                LogUtils.d("从Cache 中获取");
                if (callBack != null) {
                    callBack.mixtureDataList(adTTAdContainers);
                }
                return true;
            }
        }
        return false;
    }


    private boolean isAdDisabled(List<AdBean.AdDetailBean> adList) {
        // Ads count as disabled when the global initAd option is false or the server sent no
        // slots.
        return !AdFetcher.getInstance().getAdOption().getInitAd() || ObjectUtils.isEmpty(adList);
    }

    private List<IAdContainer> pollAds(Queue<IAdContainer> cache, int listSize) {
        List<IAdContainer> ads = new ArrayList<>();
        // Loops until listSize ads are collected. This ends only because takeCachedAds checks
        // cache.size() >= listSize first; ArrayDeque cannot hold nulls, so each poll within that
        // size returns an ad.
        while (ads.size() < listSize) {
            IAdContainer ad = cache.poll();
            if (ad != null) {
                ads.add(ad);
            }
        }
        return ads;
    }


    public void deliverAds(List<IAdContainer> ads, FeedADCallBack callBack, int dataType) {
        // Passes the list on as is, which may be null, empty or partial; with no callback the
        // result is dropped.
        if (callBack == null) {
            return;
        }
        callBack.mixtureDataList(ads);
    }


    private void loadDefaultAdAt(final int dataSize, final int index, final HashMap<Integer, IAdContainer> adMap) {

        AdCodeBean adPos = AdFetcher.getInstance().getFeedAd();
        // The result goes to feedCache once dataSize distinct slots in adMap have reported.
        loadAdFromSource(adPos, index, new CacheFeedCallBack(this, index, adMap, adPos, dataSize));
    }

    // 预加载小视频广告到缓存
    private void loadDefaultDrawAdAt(final int dataSize, final int index, final HashMap<Integer, IAdContainer> adMap) {
        // Uses the draw config from AdFetcher with requestAd; CacheDrawCallBack pushes the results
        // to drawCache.
        AdCodeBean adPos = AdFetcher.getInstance().getDrawAd();
        requestAd(adPos, index, new CacheDrawCallBack(this, index, adMap, adPos, dataSize));
    }


    //从来源加载广告
    private void loadAdFromSource(final AdCodeBean config, final int index, final LoadAdCallBack callback) {//index当前广告位置，没有用


        // Every path in this method must end in exactly one callback call, even on failure.
        // Otherwise adMap never reaches the slot count and the waiting callback never delivers.
        if (ObjectUtils.isEmpty(config) || ObjectUtils.isEmpty(config.codeId)) {
            LogUtils.d( "广告位为空");
            callback.loadAdCallBack(null);
            return;
        }
        String codeId = config.codeId;
        String feedType = config.feedType;
        String adSource = config.skipType;

        int sourceType = -1;

        // Maps the skipType label to a source number. Any label not listed keeps -1 and reaches
        // the default branch, which reports null.
        switch (adSource) {
            case "穿山甲":
                sourceType = 0;
                break;
            case "优量汇":
                sourceType = 1;
                break;
            case "百青藤":
                sourceType = 2;
                break;
            case "自定义广告":
                sourceType = 3;
                break;

            case "HuaWei":
                sourceType = 4;
                break;

            case "JingDong":
                sourceType = 5;
                break;
        }

        switch (sourceType) {
            case 0:
                TtAdFetchUtil.getInstance().loadExpressAd(codeId, 1, callback, feedType);
                break;
            case 1:
                // For source 1, feedType picks the request format: "unified" uses loadUnifiedAd,
                // "native2" and "commentad" use loadNativeExpressAd2, and anything else uses
                // loadExpressAd. Each request asks for a single ad.
                if ("unified".equals(feedType)) { // 优量汇自定义渲染广告
                    GdtAdFetchUtil.getInstance().loadUnifiedAd(codeId, 1, callback);
                } else if ("native2".equals(feedType)) {
                    GdtAdFetchUtil.getInstance().loadNativeExpressAd2(codeId, 1, callback, feedType);
                } else if ("commentad".equals(feedType)) { // 评论广告
                    GdtAdFetchUtil.getInstance().loadNativeExpressAd2(codeId, 1, callback, feedType);
                } else {
                    GdtAdFetchUtil.getInstance().loadExpressAd(codeId, 1, callback, feedType);
                }
                break;
            case 2:
                BaiduAdFetcher.getInstance().loadBaiduAd(codeId, 1, callback);
                break;
            case 3:
                AdFetchUtil.getInstance().loadCustomAd(codeId, 1, callback);
                break;
            case 4:
                FeedHWAd.INSTANCE.loadNativeFeedAd(codeId, 1, callback);
                break;
            case 5:
                FeedJDAd.INSTANCE.loadNativeFeedAd(codeId, 1, callback);
                break;
            default:
                callback.loadAdCallBack(null);
                break;
        }
    }

    private void dispatchAdLoad(int mode, List<AdBean.AdDetailBean> adList, FeedADCallBack callBack) {
        // All requests in one call share this map, keyed by slot index from 0 to adList.size()-1.
        // A mode other than the two feed types sends no request, so the callback never fires.
        final HashMap<Integer, IAdContainer> adMap = new HashMap<>();
        for (int i = 0; i < adList.size(); i++) {
            if (mode == FEED_TYPE_NORMAL) {  // 1
                loadAdForItem(adList, callBack, i, adMap);
            } else if (mode == FEED_TYPE_DRAW) {  // 2
                loadDrawAdAt(adList.size(), callBack, i, adMap);
            }
        }
    }

    private void loadAdForItem(List<AdBean.AdDetailBean> adList, FeedADCallBack callBack, int i, HashMap<Integer, IAdContainer> adMap) {
        AdBean.AdDetailBean adBean = adList.get(i);
        AdCodeBean adPos;

        // Only feedType and skipType come from the slot; the actual code id always comes from
        // AdFetcher's comment, feed or hard-coded custom config.
        if ("commentad".equals(adBean.feedType)) { // 评论
            adPos = AdFetcher.getInstance().getCommentAd();
        } else {
            if (!customAdAdded && "自定义广告".equals(adBean.skipType)) { // 插入一条自定义的广告
                adPos = new AdCodeBean("1024", "自定义广告", "", "自定义广告");
                customAdAdded = true;
            } else {
                adPos = AdFetcher.getInstance().getFeedAd();
            }
        }
        //加载
        loadAdFromSource(adPos, i, new ListAdCallBack(this, i, adMap, adPos, adList, callBack));
    }

    private void loadDrawAdAt(final int dataSize, final FeedADCallBack callBack, final int index, final HashMap<Integer, IAdContainer> adMap) {
        AdCodeBean adPos = AdFetcher.getInstance().getDrawAd();
        // Same slot-map pattern as the feed path, but DrawAdCallBack hands the result straight to
        // the caller.
        requestAd(adPos, index, new DrawAdCallBack(this, index, adMap, adPos, dataSize, callBack));
    }

    // 把加载结果的第一条广告按位置存入结果表，没有广告则存入null
    void storeAdResult(int index, HashMap<Integer, IAdContainer> adMap, List<Object> adData, AdCodeBean config) {
        // A failure stores null rather than skipping the key, so the map size still counts the
        // slot. For example, with 3 slots where slot 1 fails, the map is {0:A, 1:null, 2:C}; its
        // size 3 triggers completion and collectAds returns [A, C].
        if (!ObjectUtils.isEmpty(adData) && adData.get(0) != null) {
            adMap.put(index, buildAdContainer(adData.get(0), config));
        } else {
            adMap.put(index, null);
        }
    }


    //加载小视频广告
    private void requestAd(AdCodeBean pos, int index, final LoadAdCallBack callback) {
        // For draw ads, only the "穿山甲" source is requested; any other skipType reports null so the
        // slot still completes.
        if (ObjectUtils.isEmpty(pos) || ObjectUtils.isEmpty(pos.codeId)) {
            LogUtils.d("广告位为空");
            callback.loadAdCallBack(null);
            return;
        }
        String codeId = pos.codeId;
        String adSource = pos.skipType;
        switch (adSource) {
            case "穿山甲":
                TtAdFetchUtil.getInstance().loadFeedAd(codeId, 1, callback);
                break;
            default:
                callback.loadAdCallBack(null);
                break;
        }
    }


    // 插入信息流广告
    private void insertAds(AdBean bean, List<IAdContainer> feedData, List<IAdContainer> adList, int dataType) {
        // Pairs the i-th ad with the i-th position and inserts them one by one, so each later
        // position refers to the list after the earlier insertions. For example, with 5 items and
        // positions [2, 4], the first ad goes to index 2 (giving 6 items) and the second goes to
        // index 4 of that new list.
        final List<Integer> adIndex = bean.adIndex;
        int adCount = Math.min(adList.size(), adIndex.size());
        for (int i = 0; i < adCount; i++) {
            insertAd(feedData, adList.get(i), adIndex.get(i), dataType);
        }
    }

    private void insertAd(List<IAdContainer> feedData, IAdContainer castAd, int adPos, int dataType) {
        // A position equal to the list size appends the ad; a larger one skips that ad and leaves
        // the list unchanged.
        if (ObjectUtils.isEmpty(feedData) || feedData.size() < adPos) {
            LogUtils.e("文章数据数量小于插入下标");
            return;
        }
        // Logging by SDK type happens only in debug builds.
        if(AppUtils.isAppDebug()){
            Object nativeExpressAd = castAd.getNativeAd();
            if (nativeExpressAd instanceof TTNativeExpressAd) {
                LogUtils.d("信息流 插入穿山甲广告");
            } else if (nativeExpressAd instanceof NativeExpressADView) {
                LogUtils.d("信息流 插入优量汇广告");
            } else if (nativeExpressAd instanceof NativeUnifiedAD){
                LogUtils.d("信息流 插入优量汇自定义广告");
            } else if (nativeExpressAd instanceof NativeExpressAD2){
                LogUtils.d("信息流 插入优量汇 平台模板2.0 广告 ");
            } else if (nativeExpressAd instanceof NativeResponse){
                LogUtils.d("信息流 插入百度广告 ");
            }
        }

        // The ad's codeIdDesc is saved under a key that depends on the feed type before the ad is
        // inserted.
        if (dataType == FEED_TYPE_NORMAL) {  /*将库存的广告调用成功的姿势记录一下*/
            AdFetcher.getInstance().saveAdSource("showAdSource", castAd.getCodeIdDesc());

        } else if (dataType == FEED_TYPE_DRAW) {
            AdFetcher.getInstance().saveAdSource("showDrawAdSource", castAd.getCodeIdDesc());
        }
        feedData.add(adPos, castAd);
    }


    List<IAdContainer> collectAds(HashMap<Integer, IAdContainer> adMap) {
        List<IAdContainer> result = new ArrayList<>();
        // Walks keys 0 to size-1 by index, which relies on dispatchAdLoad's keys being exactly
        // that range. Null entries are dropped and slot order is kept.
        for (int i = 0; i < adMap.size(); i++) {
            IAdContainer temp = adMap.get(i);
            if (temp != null) {
                result.add(temp);
            }
        }
        return result;
    }


    public static IAdContainer buildAdContainer(Object ttExpressAd, AdCodeBean config) {
        // "commentad" ads are wrapped as JokeComment and all others as JokeArticle. Each wrapper
        // is flagged as an ad and holds the raw SDK object; feedType is copied only when
        // non-empty.
        if ("commentad".equals(config.feedType)) {
            JokeComment jokeComment = new JokeComment();
            jokeComment.setAd(true);
            jokeComment.setNativeAd(ttExpressAd);
            jokeComment.setCodeIdDesc(config.codeIdDesc);
            if (!ObjectUtils.isEmpty(config.feedType)) {
                jokeComment.setFeedType(config.feedType);
            }
            return jokeComment;
        } else {
            JokeArticle jokeArticle = new JokeArticle();
            jokeArticle.setAd(true);
            jokeArticle.setNativeExpressAd(ttExpressAd);
            jokeArticle.setCodeIdDesc(config.codeIdDesc);
            if (!ObjectUtils.isEmpty(config.feedType)) {
                jokeArticle.setFeedType(config.feedType);
            }
            return jokeArticle;
        }
    }
}
