/*
 * Callback for one feed-ad slot on the loadFeedAds network path. It stores the slot's result and,
 * when every slot in dataList has reported, passes the non-null ads in slot order to the caller as
 * a normal feed result.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.melvabex.joke.baselibrary.ad.AdCodeBean;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;

import java.util.HashMap;
import java.util.List;

/**
 * 信息流广告加载回调
 */
class ListAdCallBack implements LoadAdCallBack {

    final AdManager adManager;
    final int index;
    final HashMap adMap;
    final AdCodeBean config;
    final List dataList;
    final FeedADCallBack callBack;

    ListAdCallBack(AdManager adManager, int
            index, HashMap adMap, AdCodeBean config, List dataList, FeedADCallBack callBack) {
        this.adManager = adManager;
        this.index = index;
        this.adMap = adMap;
        this.config = config;
        this.dataList = dataList;
        this.callBack = callBack;
    }

    @Override
    public void loadAdCallBack(List<Object> adData) {
        adManager.storeAdResult(index, adMap, adData, config);
        // dataList is the same list dispatchAdLoad looped over, so its size equals the number of
        // slot keys that will appear.
        if (adMap.size() == dataList.size()) {
            List<IAdContainer> result = adManager.collectAds(adMap);
            adManager.deliverAds(result, callBack, 1);
        }
    }
}
