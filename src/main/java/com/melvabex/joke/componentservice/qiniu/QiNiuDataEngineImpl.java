/*
 * Fetches an upload token by building the token observable from the shared ApiServiceManager and
 * running it with a callback that relays the result.
 */
package com.melvabex.joke.componentservice.qiniu;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

public class QiNiuDataEngineImpl implements QiNiuDataEngine {

    @Override
    public void getToken(ApiServiceManager.NetCallback<String> callback) {
        io.reactivex.Observable token = ApiServiceManager.getInstance().getQiNiuApi().getToken();
        ApiServiceManager.getInstance().request(token,new DelegatingNetCallback(this,callback));
    }
}
