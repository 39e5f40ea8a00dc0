package com.melvabex.joke.componentservice.convert;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melvabex.joke.componentservice.module.share.bean.WeChatOptions;

/**
 * Holds the WeChat share options of the remote config. Until they are parsed, or when the config
 * value can't be read, WeChat sharing is off.
 */
public class ShareOptionManager {
    private static final ShareOptionManager instance = new ShareOptionManager();

    private WeChatOptions shareOption = defaultOption();

    public static ShareOptionManager getInstance() {
        return instance;
    }

    public WeChatOptions getShareOption() {
        return shareOption;
    }

    /**
     * Reads the config's JSON form of WeChatOptions.
     */
    public void parseShareOption(String json) {
        WeChatOptions option = null;
        try {
            option = new Gson().fromJson(json, WeChatOptions.class);
        } catch (JsonSyntaxException e) {
            option = null;
        }
        shareOption = option != null ? option : defaultOption();
    }

    private static WeChatOptions defaultOption() {
        WeChatOptions option = new WeChatOptions();
        option.init();
        return option;
    }
}
