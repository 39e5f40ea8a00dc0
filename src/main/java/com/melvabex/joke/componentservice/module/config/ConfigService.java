/*
 * Contract that ConfigRouter fetches from Router; ConfigRouter calls checkConfig, getConfig and
 * updateConfigFromNet, passing 0 to the last.
 */
package com.melvabex.joke.componentservice.module.config;

import android.content.Context;

import com.melvabex.joke.componentservice.db.table.Config;

public interface ConfigService {

    String LAST_PAUSE_TIME_KEY = "sp_key_last_pause_time";

    void checkConfig();

    Config getConfig();

    void init(Context context);

    void updateConfigFromNet(int persistent);
}
