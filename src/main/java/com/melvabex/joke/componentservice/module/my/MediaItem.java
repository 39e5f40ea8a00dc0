/*
 * A Serializable media entry whose type should be TYPE_ADD_PICTURE, TYPE_PICTURE or TYPE_VIDEO;
 * the no-argument constructor leaves type at 0, which matches none of them.
 */
package com.melvabex.joke.componentservice.module.my;

import java.io.Serializable;

public class MediaItem implements Serializable {
    public static final int TYPE_ADD_PICTURE = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_VIDEO = 3;

    public int type;

    public String url;

    public long videoDuration;

    public MediaItem() {
    }

    public MediaItem(int type) {
        this.type = type;
    }

    public MediaItem(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
