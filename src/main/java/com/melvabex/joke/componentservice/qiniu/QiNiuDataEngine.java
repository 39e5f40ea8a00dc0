package com.melvabex.joke.componentservice.qiniu;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * Fetches the upload token for the Qiniu storage from the app's server.
 */
public interface QiNiuDataEngine {
    void getToken(ApiServiceManager.NetCallback<String> callback);
}
