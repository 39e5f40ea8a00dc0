/*
 * Callback for one feed-ad slot during preloading. It records the slot's result in the shared map,
 * and when every slot has reported it queues the non-null ads, in slot order, into
 * AdManager.feedCache for later loadFeedAds calls.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.melvabex.joke.baselibrary.ad.AdCodeBean;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;

import java.util.HashMap;
import java.util.List;

/**
 * 预加载信息流广告到缓存的回调
 */
class CacheFeedCallBack implements LoadAdCallBack {

    final AdManager adManager;
    final int index;
    final HashMap adMap;
    final AdCodeBean config;
    final int totalCount;

    CacheFeedCallBack(AdManager adManager, int index, HashMap adMap, AdCodeBean config, int totalCount) {
        this.adManager = adManager;
        this.index = index;
        this.adMap = adMap;
        this.config = config;
        this.totalCount = totalCount;
    }

    @Override
    public void loadAdCallBack(List<Object> adData) {
        adManager.storeAdResult(index, adMap, adData, config);
        // The check counts distinct slot keys, and a failed slot still stores a null key. So the
        // queue is filled once, when the last outstanding slot answers.
        if (adMap.size() == totalCount) {
            List<IAdContainer> result = adManager.collectAds(adMap);
            adManager.enqueueAds(result, adManager.feedCache);
        }
    }
}
