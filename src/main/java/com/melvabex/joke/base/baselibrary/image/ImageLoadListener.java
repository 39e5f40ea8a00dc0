package com.melvabex.joke.base.baselibrary.image;

/**
 * Told when an image load ends.
 */
public interface ImageLoadListener {

    void onSuccess();

    void onFailed();
}
