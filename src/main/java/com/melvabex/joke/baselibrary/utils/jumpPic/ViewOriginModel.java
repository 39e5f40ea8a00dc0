package com.melvabex.joke.baselibrary.utils.jumpPic;

import java.io.Serializable;

/**
 * Where a thumbnail sat on screen when the browser opened: the place a photo grows from and
 * shrinks back to.
 */
public class ViewOriginModel implements Serializable {

    int left;
    int top;
    int width;
    int height;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
