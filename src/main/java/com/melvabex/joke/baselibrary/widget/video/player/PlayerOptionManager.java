/*
 * Keeps one process-wide PlayerOption, created lazily with defaults or replaced from JSON.
 */
package com.melvabex.joke.baselibrary.widget.video.player;

import com.blankj.utilcode.util.GsonUtils;

/**
 * 播放器全局配置管理器
 */
public class PlayerOptionManager {

    private PlayerOption option;

    private static PlayerOptionManager instance;

    private PlayerOptionManager(){}

    public static PlayerOptionManager getInstance(){
        if(instance == null){
            synchronized (PlayerOptionManager.class){
                if(instance == null){
                    instance = new PlayerOptionManager();
                }
            }
        }
        return instance;
    }

    public PlayerOption getOption() {
        if(option == null){
            option = new PlayerOption();
            option.initDefaultOption();
        }
        return option;
    }

    public void loadOption(String json){
        // Fields absent from the JSON keep Java defaults (0 or false); if parsing yields null, the
        // next getOption rebuilds the defaults.
        option = GsonUtils.fromJson(json, PlayerOption.class);
    }
}
