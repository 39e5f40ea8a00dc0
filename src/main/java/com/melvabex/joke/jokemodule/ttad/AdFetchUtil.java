package com.melvabex.joke.jokemodule.ttad;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

public class AdFetchUtil {
    private String tag = "AdFetchUtil";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile AdFetchUtil instance;

    private AdFetchUtil() {
    }


    public static AdFetchUtil getInstance() {
        if (instance == null) {
            synchronized (AdFetchUtil.class) {
                if (instance == null) {
                    instance = new AdFetchUtil();
                }
            }
        }
        return instance;
    }

    public void loadCustomAd(String adContent, int mNewsType, LoadAdCallBack callBack) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getCustomAdBean(), new AdLoadCallback(this, callBack));
    }
}
