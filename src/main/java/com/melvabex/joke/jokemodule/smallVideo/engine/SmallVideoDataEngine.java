/*
 * Declares how small-video pages are fetched. The result comes back through the given NetCallback
 * as an ArticleFeed or an ApiError.
 */
package com.melvabex.joke.jokemodule.smallVideo.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;

public interface SmallVideoDataEngine extends BaseDataEngine {

    void getSmallVideoList(int page, ApiServiceManager.NetCallback<ArticleFeed> callback);
}
