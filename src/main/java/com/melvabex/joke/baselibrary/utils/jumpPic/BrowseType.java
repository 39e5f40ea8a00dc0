package com.melvabex.joke.baselibrary.utils.jumpPic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one opening of the photo browser, built by Diooto: kind of media, the page opened
 * first, the thumbnails' on-screen places, immersive mode and page indicator.
 */
public class BrowseType implements Serializable {

    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    int type = PHOTO;
    int position;
    int headerSize;
    boolean immersive;
    int indicatorVisibility;
    List<ViewOriginModel> contentViewOriginModels = new ArrayList<>();

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public List<ViewOriginModel> getContentViewOriginModels() {
        return contentViewOriginModels;
    }
}
