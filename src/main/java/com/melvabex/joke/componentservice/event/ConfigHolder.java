/*
 * Wraps one Config object that is set at construction and returned unchanged by getConfig.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.Config;

public class ConfigHolder {
    private Config config;


    public ConfigHolder(Config config) {
        this.config=config;
    }

    public Config getConfig() {
        return config;
    }

}
