/*
 * Implements ConfigService by delegating to the ConfigManager singleton. Reads go to getConfig2
 * and refreshes go to requestConfig. checkConfig uses a stored timestamp to decide whether a
 * refresh is due.
 */
package com.melvabex.configmodule;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.configmodule.config.ConfigManager;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.module.config.ConfigService;

public class ConfigServiceImpl implements ConfigService {
    @Override
    public Config getConfig() {
        return ConfigManager.getInstance().getConfig2();
    }

    @Override
    public void updateConfigFromNet(int force) {
        ConfigManager.getInstance().requestConfig(force);
    }

    @Override
    public void checkConfig() {
        long lastUpdateTime = SPUtils.getInstance().getLong(ConfigManager.lastUpdateTimeKey);
        // The stored time is written with System.currentTimeMillis, so the interval is compared in
        // milliseconds. For example, an interval of 3600000 triggers a non-forced refresh once
        // more than one hour has passed since the last successful fetch.
        if ((System.currentTimeMillis() - lastUpdateTime) > getConfig().getUpdateConfigInterval()) {
            updateConfigFromNet(0);
        }
    }

    @Override
    public void init(Context context) {
        ConfigManager.getInstance().init();
    }
}
