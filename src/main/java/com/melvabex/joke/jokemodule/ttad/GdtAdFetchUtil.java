/*
 * Starts three kinds of ad loads: express, express 2.0 and self-rendered unified ads, each against
 * the top activity. Each load gets a new listener that passes the results to the caller's
 * LoadAdCallBack. The express listener calls back into reportAdEvent on exposure, click and render
 * failure, and that method works out the reported ad type from the bound data's pattern type. Only
 * one instance exists, so mediaListener is a single object reused by every express video ad from
 * every load.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

public class GdtAdFetchUtil {

    /**
     * Log tag that the listener classes read through owner.tag.
     */
    String tag = "AdFetchUtil";

    private GdtAdFetchUtil() {

    }

    /**
     * Volatile means a thread that sees a non-null instance also sees it fully built. The inner
     * null check stops two threads that both passed the outer check from creating two instances.
     */
    private static volatile GdtAdFetchUtil instance ;
    public static GdtAdFetchUtil getInstance() {
        if (instance == null) {
            synchronized (GdtAdFetchUtil.class) {
                if (instance == null) {
                    instance = new GdtAdFetchUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Shared by all express loads. GdtExpressAdListener attaches it only to ads whose bound
     * pattern type is 2.
     */
    NativeExpressMediaListener mediaListener = new GdtExpressMediaListener(this);


    /**
     * Each call builds a fresh NativeExpressAD with full width and auto height. Its results go to
     * a new GdtExpressAdListener that carries name and callBack, and adCount is passed straight to
     * loadAD.
     */
    public void loadExpressAd(String posId, int adCount, LoadAdCallBack callBack, String name) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        // The top activity is read when the call is made, so the ad is tied to whichever activity
        // is on top when loading starts.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(ActivityUtils.getTopActivity(), adSize, posId, new GdtExpressAdListener(this, name, callBack));

        nativeExpressAD.setVideoPlayPolicy(1);

        nativeExpressAD.loadAD(adCount);
    }

    /**
     * 加载模板广告2.0
     *
     * @param posId    代码位
     * @param adLoadNum 拉取数量
     */
    public void loadNativeExpressAd2(String posId, int adLoadNum, LoadAdCallBack callBack, String name) {
        // A new GdtExpressAd2Listener per call keeps callBack and name tied to this request alone.
        NativeExpressAD2 nativeExpressAD2 = new NativeExpressAD2(ActivityUtils.getTopActivity(), posId, new GdtExpressAd2Listener(this, callBack, name));
        nativeExpressAD2.setAdSize(360, 0);
        VideoOption2.Builder builder = new VideoOption2.Builder();
        builder.setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.ALWAYS)
                .setAutoPlayMuted(true).setDetailPageMuted(false);
        builder.setMaxVideoDuration(0)
                .setMinVideoDuration(0);
        VideoOption2 videoOption2 = builder.build();
        nativeExpressAD2.setVideoOption2(videoOption2);
        nativeExpressAD2.loadAd(adLoadNum);
    }



    /**
     * 加载优量汇自渲染广告
     */
    public void loadUnifiedAd(String posId, int adNum, LoadAdCallBack callBack) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(ActivityUtils.getTopActivity(), posId, new GdtUnifiedAdListener(this, callBack));
        nativeUnifiedAD.setVideoPlayPolicy(1);
        nativeUnifiedAD.loadData(adNum); //load自渲染广告
    }

    /**
     * Only pattern type 2 is preloaded; for any other type the method returns without doing
     * anything.
     */
    private void preloadVideo(NativeUnifiedADData data) {
        if (data.getAdPatternType() == 2) {
            data.preloadVideo(new GdtVideoPreloadListener(this));
        }

    }

    /**
     * Reports one event for an express view. GdtExpressAdListener sends 311 on exposure, 312 on
     * click and 313 on render failure, and any other type only logs adInfo. Example: a click on an
     * ad with pattern type 2 calls reportAdEvent312 with mode 1.
     */
    void reportAdEvent(int type, NativeExpressADView ad, String name) {
        // getBoundData() is read for every type, before the switch, so it must be non-null even
        // when type matches no case.
        int mode = ad.getBoundData().getAdPatternType();
        String adInfo = AdInfoExtractor.getInstance().getGdtExpressViewInfo(ad);
        LogUtils.d(tag, "adInfo:" + adInfo);
        switch (type) {
            case 311:
                EventReporter.reportAdEvent311("优量汇", mapPatternType(mode), adInfo, name);
                break;
            case 312:
                EventReporter.reportAdEvent312("优量汇", mapPatternType(mode), adInfo, name);
                break;
            case 313:
                EventReporter.reportAdEvent313("优量汇", mapPatternType(mode), adInfo, name);
                break;
            default:
                break;
        }

    }


    /**
     * Pattern type 2 becomes 1 and every other value becomes 2, so 2→1, 1→2, 0→2.
     */
    private int mapPatternType(int adPatternType) {
        return adPatternType == 2 ? 1 : 2;
    }
}
