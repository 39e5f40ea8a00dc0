/*
 * Asks the share API for a short URL built from a URL, a type and an id, and delivers the String
 * result through ShareCallbackWrapper. The three public constants are not used by the shown
 * method.
 */
package com.melvabex.joke.testmodule.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.Observable;

public class ShareDataEngineImpl implements ShareDataEngine {

    public static String ARTICLE_SHORT_URL = "article";
    public static String COMMENT_SHORT_URL = "comment";
    public static String DOWN_LOAD_APP_SHORT_URL = "downloadApp";

    @Override
    public void getShortUrl(String url, String type, String aid, ApiServiceManager.NetCallback<String> callback) {
        Observable request = ApiServiceManager.getInstance().getShareApi().getShortUrl(
                url,type,aid
        );
        // The request runs through the shared ApiServiceManager, which reports to the wrapper and
        // so to the caller's callback.
        ApiServiceManager.getInstance().request(request, new ShareCallbackWrapper(this,callback));
    }
}
