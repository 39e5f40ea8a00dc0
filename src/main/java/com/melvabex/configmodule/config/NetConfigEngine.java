/*
 * Fetches the config over HTTP. It builds the getConfig call with the force flag from the
 * ConfigApi and runs it through ApiServiceManager, with the caller's callback wrapped in a
 * ForwardingNetCallback.
 */
package com.melvabex.configmodule.config;

import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

public class NetConfigEngine implements ConfigEngine {

    @Override
    public void getConfig(int force, ApiServiceManager.NetCallback<Config> callback) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getConfigApi().getConfig(force), new ForwardingNetCallback(this, callback));
    }
}
