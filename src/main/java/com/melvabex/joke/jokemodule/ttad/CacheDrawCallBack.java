/*
 * Callback for one draw-ad slot during preloading. It stores the slot's result in the shared map,
 * and once the map has an entry for every slot it queues the non-null ads, in slot order, into
 * AdManager.drawCache instead of handing them to a caller.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.melvabex.joke.baselibrary.ad.AdCodeBean;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;

import java.util.HashMap;
import java.util.List;

/**
 * 预加载小视频广告到缓存的回调
 */
class CacheDrawCallBack implements LoadAdCallBack {

    final AdManager adManager;
    final int index;
    final HashMap adMap;
    final AdCodeBean config;
    final int totalCount;

    CacheDrawCallBack(AdManager adManager, int index, HashMap adMap, AdCodeBean config, int totalCount) {
        this.adManager = adManager;
        this.index = index;
        this.adMap = adMap;
        this.config = config;
        this.totalCount = totalCount;
    }

    @Override
    public void loadAdCallBack(List<Object> adData) {
        adManager.storeAdResult(index, adMap, adData, config);
        // Each slot adds exactly one key, even on failure, so this fires on the totalCount-th
        // distinct slot, in whatever order the answers arrive.
        if (adMap.size() == totalCount) {
            List<IAdContainer> result = adManager.collectAds(adMap);
            adManager.enqueueAds(result, adManager.drawCache);
        }
    }
}
