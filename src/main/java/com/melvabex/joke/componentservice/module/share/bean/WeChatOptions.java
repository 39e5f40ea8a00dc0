/*
 * Serializable holder for WeChat sharing settings: a key, a secret and a flag that allows WeChat
 * share, exposed both as public fields and through getters and setters.
 */
package com.melvabex.joke.componentservice.module.share.bean;

import java.io.Serializable;

public class WeChatOptions implements Serializable {
    public String  weChatKey;
    public String  weChatSecret;
    public boolean allowWeChatShare;

    public WeChatOptions() {
    }

    public WeChatOptions(String weChatKey, String weChatSecret, boolean allowWeChatShare) {
        this.weChatKey = weChatKey;
        this.weChatSecret = weChatSecret;
        this.allowWeChatShare = allowWeChatShare;
    }

    public String getWeChatKey() {
        return weChatKey;
    }

    public String getWeChatSecret() {
        return weChatSecret;
    }

    /**
     * Resets key and secret to empty strings and disables sharing; the no-argument constructor
     * instead leaves both strings null until init or a setter runs.
     */
    public void init() {
        setWeChatKey("");
        setWeChatSecret("");
        setAllowWeChatShare(false);
    }

    public boolean isAllowWeChatShare() {
        return allowWeChatShare;
    }

    public void setAllowWeChatShare(boolean allowWeChatShare) {
        this.allowWeChatShare = allowWeChatShare;
    }

    public void setWeChatKey(String weChatKey) {
        this.weChatKey = weChatKey;
    }

    public void setWeChatSecret(String weChatSecret) {
        this.weChatSecret = weChatSecret;
    }

    @Override
    public String toString() {
        // Labels the output WeChatOptionBean rather than the class name, and quotes both strings.
        return "WeChatOptionBean{" +
                "weChatKey='" + weChatKey + '\'' +
                ", weChatSecret='" + weChatSecret + '\'' +
                ", allowWeChatShare=" + allowWeChatShare +
                '}';

    }
}
