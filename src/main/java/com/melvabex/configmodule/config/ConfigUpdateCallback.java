/*
 * Handles the result of a config fetch for one ConfigManager. On success it updates the user id,
 * saves the config, stores the pause time, posts a ConfigHolder event and records the fetch time.
 * On failure it re-saves the local config and records a failure event.
 */
package com.melvabex.configmodule.config;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.event.ConfigHolder;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import org.greenrobot.eventbus.EventBus;

class ConfigUpdateCallback implements ApiServiceManager.NetCallback<Config> {


    final ConfigManager manager;

    ConfigUpdateCallback(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSucceed(Config result) {
        // A null result is ignored entirely. Because the fetch time is not updated, the next
        // checkConfig is still due.
        if (result != null) {
            AnalyticsEvents.sendEvent617();
            LogUtils.d("testDDD 获取配置成功:" + result.toString());
            String userId = result.getUserId();
            UserServiceManager.getInstance().setUserId(userId);
            ObjectUtils.isNotEmpty(userId);
            // The config is saved before the event is posted, so subscribers that read
            // ConfigManager see the new values. The fetch time is written last and only on
            // success.
            manager.saveConfig(result);

            //更新上次暂停时间
            SPUtils.getInstance().put("sp_key_last_pause_time", result.getDiamond_pause_time());

            EventBus.getDefault().post(new ConfigHolder(result));

            //更新上次请求时间
            SPUtils.getInstance().put(ConfigManager.lastUpdateTimeKey, System.currentTimeMillis());

        }
    }

    @Override
    public void onFailed(ApiError error) {
        // getConfig2 returns the cached or default config with defaults filled in. Saving it again
        // rewrites the row and re-applies the request salt from its invite. The fetch time is not
        // updated, so checkConfig will retry.
        Config config = manager.getConfig2();
        manager.saveConfig(config);

        AnalyticsEvents.sendEvent612();
        LogUtils.d("获取配置失败:" + error.getMessage());
    }
}
