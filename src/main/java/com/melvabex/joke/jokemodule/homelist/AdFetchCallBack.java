/*
 * Receives the feed ads loaded for one home-list request, logs the fetch time measured from the
 * timestamp taken in fetchAds, and stores the ads under "reqAd" in the map shared with the article
 * request.
 */
package com.melvabex.joke.jokemodule.homelist;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.ttad.FeedADCallBack;

import java.util.HashMap;
import java.util.List;

class AdFetchCallBack implements FeedADCallBack {
    final HomeListPresenter presenter;
    final long startTime;
    final HashMap map;
    final boolean refresh;

    AdFetchCallBack(HomeListPresenter presenter, long startTime, HashMap map, boolean refresh) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.map = map;
        this.refresh = refresh;
    }

    @Override
    public void mixtureDataList(List<? extends IAdContainer> data) {
        LogUtils.d(presenter.logTag, "获取广告耗时：" + (System.currentTimeMillis() - startTime));
        map.put("reqAd", data);
        // Nothing is mixed yet if the article response has not put its two keys; whichever side
        // finishes second triggers the mix.
        presenter.mixAdsIntoArticles(map, refresh);
    }
}
