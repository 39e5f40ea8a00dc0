package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;

/**
 * A home-feed channel: its code (the key) and the name shown on its tab. Stored in JOKE_CATEGORY.
 */
public class JokeCategory implements Serializable {
    private String code;
    private String desc;

    public JokeCategory() {
    }

    public JokeCategory(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
