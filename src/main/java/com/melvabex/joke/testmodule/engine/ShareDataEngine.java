package com.melvabex.joke.testmodule.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * Asks the server for the short link of an article, comment or app download share.
 */
public interface ShareDataEngine {
    void getShortUrl(String url, String type, String aid, ApiServiceManager.NetCallback<String> callback);
}
