/*
 * A Serializable pair of display title and code, so it can be passed inside a Bundle; CODE_ALL is
 * a shared code value.
 */
package com.melvabex.joke.componentservice.module.message.bean;

import java.io.Serializable;

public class MessageItem implements Serializable {
    public static String CODE_ALL = "ALL";

    public String title;
    public String code;

    public MessageItem(String title, String code) {
        this.title = title;
        this.code = code;
    }
}
