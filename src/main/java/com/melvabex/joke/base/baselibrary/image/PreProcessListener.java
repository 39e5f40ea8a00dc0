package com.melvabex.joke.base.baselibrary.image;

/**
 * Turns an image url into the one actually loaded (e.g. a signed url).
 */
public interface PreProcessListener {

    String preProcess(String url);
}
