/*
 * Fetches one page of small videos. It builds the request Observable from the small-video API
 * using the current network type and the page, then lets ApiServiceManager run it and report to
 * the caller's callback through EngineCallbackProxy.
 */
package com.melvabex.joke.jokemodule.smallVideo.engine;

import com.melvabex.joke.baselibrary.utils.NetworkTypeUtil;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;

import io.reactivex.Observable;

public class SmallVideoDataEngineImpl implements SmallVideoDataEngine {

    @Override
    public void getSmallVideoList(int page, ApiServiceManager.NetCallback<ArticleFeed> callback) {
        Observable shortVideoList = ApiServiceManager.getInstance().getSmallVideoApi().getShortVideoList(NetworkTypeUtil.getNetworkType(), 15, page, "");
        ApiServiceManager.getInstance().request(shortVideoList, new EngineCallbackProxy(this, callback));
    }
}
