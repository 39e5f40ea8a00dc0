/*
 * A serializable record of one item shown in the photo browser. It holds a kind code, a width and
 * height, and three URLs: a thumbnail, the one to display and the one to download. The kind
 * constants are boxed Integer objects, while the stored type is a plain int.
 */
package com.melvabex.joke.baselibrary.utils.jumpPic;

import java.io.Serializable;

/**
 * One medium of the photo browser: its kind, size, thumbnail, display and download urls.
 */
public class BrowseMedia implements Serializable {

    // BrowsePhotoPresenter.savePhoto saves type 1 as a GIF
    public static final Integer NORMAL = 0;
    public static final Integer GIF = 1;
    public static final Integer LONG_PIC = 2;
    public static final Integer VIDEO = 3;

    /**
     * Holds one of the codes above. Nothing here checks the value, so any int can be set.
     */
    private int type;
    private int w;
    private int h;
    private String thumbUrl;
    private String url;
    /**
     * Kept apart from url so that saving a file can use a different address from the one shown.
     */
    private String downLoadUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }
}
