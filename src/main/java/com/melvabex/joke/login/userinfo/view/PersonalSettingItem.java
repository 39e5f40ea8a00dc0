/*
 * Serializable row model for a settings list. It carries a type compared against TYPE_TITLE or
 * TYPE_CONTENT, a title, a description, a chosen flag and a hasMore flag. The fields are public
 * and are also reachable through getters and setters.
 */
package com.melvabex.joke.login.userinfo.view;

import java.io.Serializable;

public class PersonalSettingItem implements Serializable {

    /**
     * Values meant for type; nothing here checks that type is one of them.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;

    public int type;
    public String title;
    public boolean choose;
    public String desc;
    public boolean hasMore;

    /**
     * Leaves type at 0, which matches neither constant, and both strings null.
     */
    public PersonalSettingItem() {
    }

    /**
     * choose is not set here and starts as false.
     */
    public PersonalSettingItem(int type, String title, String desc, boolean hasMore) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.hasMore = hasMore;
    }

    public boolean getChoose() {
        return choose;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
