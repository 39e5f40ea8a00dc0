/*
 * Loads express ads from two Observable sources, TTDrawAdSubscriber and TTFeedAdSubscriber, which
 * get this instance, the code id, a height and the callback. Each list they emit is handled on the
 * main thread. Every ad gets an interaction listener and is rendered, draw ads also get a video
 * listener, and then the list goes to LoadAdCallBack. reportAdEvent reports 311 and 312 with the
 * image mode mapped to 1 for video and 2 otherwise. buildAdSlot builds a screen-width AdSlot for a
 * given code id, count and height.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.util.Log;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条广告获取管理类
 */

public class TtAdFetchUtil {
    private static volatile TtAdFetchUtil instance;
    /**
     * Log tag for every message from this class.
     */
    String tag = "AdFetchUtil";

    private TtAdFetchUtil() {

    }

    /**
     * Double-checked locking; volatile lets a thread that sees a non-null instance also see it
     * fully constructed.
     */
    public static TtAdFetchUtil getInstance() {
        if (instance == null) {
            synchronized (TtAdFetchUtil.class) {
                if (instance == null) {
                    instance = new TtAdFetchUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Loads draw feed ads through TTDrawAdSubscriber. The request runs on Schedulers.io() and
     * results arrive on AndroidSchedulers.mainThread(). Each ad can interrupt video playback, is rendered with an empty
     * name, and gets a video listener before the list reaches the callback.
     */
    public void loadFeedAd(String codeId, int imageHeight, LoadAdCallBack adCallBack) {
        // Only exceptions thrown while building or subscribing reach this catch, which then passes
        // null to the callback; subscribe registers an onNext handler only.
        try {
            io.reactivex.Observable
                .create(new TTDrawAdSubscriber(this, codeId, imageHeight, adCallBack))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adList -> {
                    LogUtils.d(tag, "获取广告 loadFeedAd");
                    LogUtils.d(tag, "当前线程" + Thread.currentThread().getName());
                    List<Object> adValues = new ArrayList<>();
                    for (TTNativeExpressAd ad : adList) {
                        // Set before render so the flag is already in place when rendering runs.
                        ad.setCanInterruptVideoPlay(true);
                        // Draw ads pass isExpressAd false and an empty name, whereas loadExpressAd
                        // passes true and the caller's name.
                        renderAd(ad, false, "");
                        bindVideoListener(ad);
                        adValues.add(ad);
                    }
                    adCallBack.loadAdCallBack(adValues);
                });
        } catch (Exception e) {
            adCallBack.loadAdCallBack(null);
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
    }

    /**
     * Same flow as loadFeedAd, but clientHeight goes to TTFeedAdSubscriber, ads render with
     * isExpressAd true and the caller's name, and neither a video listener nor the interrupt flag
     * is set.
     */
    public void loadExpressAd(String posId, int clientHeight, LoadAdCallBack callBack, String name) {
        try {
            io.reactivex.Observable.create(new TTFeedAdSubscriber(this, posId, clientHeight, callBack, name))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(adList -> {
                        LogUtils.d(tag, "当前线程" + Thread.currentThread().getName());
                        LogUtils.d(tag, "获取广告 loadFeedAd");
                        List<Object> adValues = new ArrayList<>();
                        for (TTNativeExpressAd ad : adList) {
                            renderAd(ad, true, name);
                            adValues.add(ad);
                        }
                        callBack.loadAdCallBack(adValues);
                    });


        } catch (Exception e) {
            callBack.loadAdCallBack(null);
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
    }

    /**
     * 绑定视频播放监听
     */
    private void bindVideoListener(TTNativeExpressAd ad) {
        // Each ad gets its own VideoAdListener holding this instance.
        ad.setVideoAdListener(new VideoAdListener(this));
    }


    private void renderAd(TTNativeExpressAd ad, boolean isExpressAd, String name) {
        // The interaction listener is attached before render() is called.
        ad.setExpressInteractionListener(new TTExpressAdInteractionListener(this, ad, isExpressAd, name));
        ad.render();
    }

    /**
     * Only 311 and 312 send a report; any other type, 313 included, just logs adInfo. Example: a
     * click on an ad whose image mode is IMAGE_MODE_VIDEO calls reportAdEvent312 with mode 1.
     */
    void reportAdEvent(int type, TTNativeExpressAd ad, boolean adExpress, String name) {
        int imageMode = ad.getImageMode();
        String adInfo = AdInfoExtractor.getInstance().getExpressAdInfo(ad);
        LogUtils.d(tag, "adInfo:" + adInfo);
        switch (type) {
            case 311:
                EventReporter.reportAdEvent311("穿山甲", mapImageMode(imageMode), adInfo, name);
                break;
            case 312:
                EventReporter.reportAdEvent312("穿山甲", mapImageMode(imageMode), adInfo, name);
                break;
            default:
                break;
        }
    }


    /**
     * Width is the app screen width converted from px to dp, so 1080 px at density 3 gives 360.
     * Height is passed through unchanged beside that dp width.
     */
    AdSlot buildAdSlot(String codeId, int adCount, int height) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(ScreenUtils.getAppScreenWidth()), height)
                // 图片尺寸 640x320
                .setImageAcceptedSize(640, 320)
                .build();
    }


    /**
     * IMAGE_MODE_VIDEO maps to 1 and every other mode to 2, the same two values that
     * GdtAdFetchUtil.mapPatternType returns.
     */
    int mapImageMode(int imageMode) {
        return imageMode == TTAdConstant.IMAGE_MODE_VIDEO ? 1 : 2;
    }
}
