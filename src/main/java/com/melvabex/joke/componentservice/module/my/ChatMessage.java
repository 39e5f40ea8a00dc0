/*
 * A Serializable chat entry whose type holds type_send or type_reply, with optional text, image
 * strings, a media resource and a creation time.
 */
package com.melvabex.joke.componentservice.module.my;

import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.io.Serializable;
import java.util.List;

public class ChatMessage implements  Serializable{

    public static final int type_send = 1;
    public static final int type_reply = 2;

    public int type;
    public String headPic;
    public String text;
    public List<String> imgs;
    public MediaResource resource;
    public long timeCreated;
}
