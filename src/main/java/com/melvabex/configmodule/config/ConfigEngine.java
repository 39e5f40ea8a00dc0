package com.melvabex.configmodule.config;

import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * Fetches the remote config; force is passed on to the config API as is.
 */
public interface ConfigEngine {
    void getConfig(int force, ApiServiceManager.NetCallback<Config> callback);
}
