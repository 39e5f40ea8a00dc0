/*
 * Loads Baidu native feed ads for a placement id and delivers them to a LoadAdCallBack through
 * BaiduAdLoadListener, which reads this fetcher's tag when it logs.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.RequestParameters;
import com.blankj.utilcode.util.ActivityUtils;

public class BaiduAdFetcher {
    /**
     * Declared volatile so the double-checked locking in getInstance hands every thread a fully
     * built instance.
     */
    private static volatile BaiduAdFetcher instance;

    String tag = "AdFetchUtil";

    private BaiduAdFetcher() {
    }

    public static BaiduAdFetcher getInstance() {
        if (instance == null) {
            synchronized (BaiduAdFetcher.class) {
                if (instance == null) {
                    instance = new BaiduAdFetcher();
                }
            }
        }
        return instance;
    }

    public void loadBaiduAd(String posId, int adCount, LoadAdCallBack callBack) {
        // A new manager is built on every call, bound to whichever activity is on top at that
        // moment.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(ActivityUtils.getTopActivity(), posId);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduAdLoadListener(this,callBack));
    }
}
