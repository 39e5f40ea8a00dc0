/*
 * Callback for one draw-ad slot on the loadDrawAds network path. It stores the slot's result in
 * the shared map and, once every slot has reported, passes the non-null ads in slot order to the
 * caller.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.melvabex.joke.baselibrary.ad.AdCodeBean;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;

import java.util.HashMap;
import java.util.List;

/**
 * 小视频广告加载回调
 */
class DrawAdCallBack implements LoadAdCallBack {

    final AdManager adManager;
    final int index;
    final HashMap adMap;
    final AdCodeBean config;
    final int totalCount;
    final FeedADCallBack callBack;

    DrawAdCallBack(AdManager adManager, int index, HashMap adMap, AdCodeBean config, int size, FeedADCallBack callBack) {
        this.adManager = adManager;
        this.index = index;
        this.adMap = adMap;
        this.config = config;
        this.totalCount = size;
        this.callBack = callBack;
    }

    @Override
    public void loadAdCallBack(List<Object> adData) {
        adManager.storeAdResult(index, adMap, adData, config);
        // totalCount is adList.size(). If every slot fails, the caller gets an empty list; this
        // differs from the disabled path, which delivers null.
        if (adMap.size() == totalCount) {
            List<IAdContainer> result = adManager.collectAds(adMap);
            adManager.deliverAds(result, callBack, AdManager.FEED_TYPE_DRAW);
        }
    }
}
