/*
 * Holds the single cached Config for the app, loaded from and saved to database rows tagged with a
 * fixed invariable key. getConfig2 loads or creates that row and fills non-positive numeric fields
 * and empty option strings with defaults. saveConfig replaces the row, refreshes the cache and
 * updates the request salt. requestConfig starts a network fetch whose ConfigUpdateCallback saves
 * the result through saveConfig.
 */
package com.melvabex.configmodule.config;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.AppConstants;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.db.table.ConfigDao;
import com.melvabex.joke.componentservice.http.HeaderUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ConfigManager {

    private static ConfigManager instance;
    private Context context;
    /**
     * The cached config, which stays null until getConfig2 or saveConfig first sets it. getConfig2
     * returns this same object and may change it in place.
     */
    private Config config;


    private ConfigManager(){}

    /**
     * Creates the singleton lazily on first use, with a second null check inside the class lock so
     * that two racing callers do not each build one.
     */
    public static ConfigManager getInstance(){
        if (instance == null){
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }


    /**
     * Key under which ConfigUpdateCallback stores the time of the last successful fetch, and which
     * ConfigServiceImpl.checkConfig reads.
     */
    public static final String lastUpdateTimeKey="sp_key_last_update_config_time";

    public void init(){
    }

    public Config getConfig2() {
        // The database is queried only while nothing is cached. The first row carrying the fixed
        // invariable key wins.
        if (config == null) {
            List<Config> list = DatabaseManager.getInstance().getTable().getConfigDao().queryBuilder()
                    .where(ConfigDao.Properties.Invariable_key.eq("invariable_key_config")).list();
            if (!CollectionUtils.isEmpty(list)) {
                config = list.get(0);
            }
        }

        // With no stored row, a default config is built and saved. saveConfig also assigns it to
        // the cache and sets the request salt.
        if (config == null) {
            // 先创建一个默认值
            config = Config.buildDefaultConfig();
            saveConfig(config);
        } else {

            // Each non-positive value below is replaced with a default, and the row is written
            // back only if something changed. For example, a stored page_size of 0 becomes 15,
            // needSave turns true, and saveConfig rewrites the row once.
            boolean needSave = false;
            if (config.getUpload_log_interval() <= 0) {
                needSave = true;
                config.setUpload_log_interval(15);
            }
            if (config.getPage_size() <= 0) {
                needSave = true;
                config.setPage_size(15);
            }
            if (config.getMax_log_count() <= 0) {
                needSave = true;
                config.setMax_log_count(50);
            }

            if (config.getMax_log_count() < 0) {
                needSave = true;
                config.setMax_log_count(1);
            }
            // Unlike the fields above, only a negative teen model period is replaced, so a stored
            // zero is kept.
            if (config.getTeen_model_period() < 0) {
                needSave = true;
                config.setTeen_model_period(60);
            }

            if (config.getNet_monitor_duration() <= 0) {
                needSave = true;
                config.setNet_monitor_duration(10);
            }

            if (config.getMax_buffer_count() <= 0) {
                needSave = true;
                config.setMax_buffer_count(2);
            }
            if (config.getMax_buffer_duration() <= 0) {
                needSave = true;
                config.setMax_buffer_duration(2);
            }

            if (config.getPre_cache_length() <= 0) {
                needSave = true;
                config.setPre_cache_length(500);
            }
            if (config.getPlay_cache_length() <= 0) {
                needSave = true;
                config.setPlay_cache_length(500);
            }
            if (config.getDownLoadLength() <= 0) {
                needSave = true;
                config.setDownLoadLength(500);
            }
            // The three option JSON strings fall back to the AppConstants defaults when ObjectUtils.isEmpty holds
            // for them.
            if (ObjectUtils.isEmpty(config.getIjkOption())) {
                LogUtils.d("ijkPlayer 为null");
                needSave = true;
                config.setIjkOption(AppConstants.DNS_CACHE_CONFIG_JSON);
            }
            if (ObjectUtils.isEmpty(config.getAliPlayerOption())) {
                needSave = true;
                config.setAliPlayerOption(AppConstants.VIDEO_CONFIG_JSON);
            }
            if (ObjectUtils.isEmpty(config.getWeChatOption())) {
                needSave = true;
                config.setWeChatOption(AppConstants.SHARE_CONFIG_JSON);
            }

            if (needSave) {
                saveConfig(config);
            }
        }
        return config;
    }

    /**
     * Records the request event, then builds a new NetConfigEngine for each call. isForce is
     * passed through unchanged to the config API, and the result goes to a ConfigUpdateCallback
     * bound to this manager.
     */
    public void requestConfig(int isForce) {
        AnalyticsEvents.sendEvent323();
        new NetConfigEngine()
                .getConfig(isForce,new ConfigUpdateCallback(this));
    }


    /**
     * Package-private so that ConfigUpdateCallback can save fetched or reloaded configs.
     */
    void saveConfig(Config config2) {
        try {
            //先清理后添加数据库
            config2.setInvariable_key("invariable_key_config");
            // Every existing row with the fixed key is deleted before the insert, so only one
            // config row remains and getConfig2's first-row lookup is unambiguous.
            List<Config> list = DatabaseManager.getInstance().getTable().getConfigDao().queryBuilder()
                    .where(ConfigDao.Properties.Invariable_key.eq("invariable_key_config"))
                    .list();
            if (!ObjectUtils.isEmpty(list)) {
                try {
                    DatabaseManager.getInstance().getTable().getConfigDao().deleteInTx(list);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    LogUtils.e("操作数据库失败:" + ex.toString());
                }
            }

            // The delete and the insert each catch their own errors, so a failed delete still lets
            // the insert run.
            try {
                DatabaseManager.getInstance().getTable().getConfigDao().insertOrReplace(config2);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.e("操作数据库失败:" + ex.toString());
            }
            // The cache is updated even if the insert failed, so the app keeps using the new
            // values for this session.
            config = config2;

            HeaderUtils.setRequestSalt(config2.getInvite());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface IOnUpdateConfigListener {
        void onUpdate(Config config);
    }
}
