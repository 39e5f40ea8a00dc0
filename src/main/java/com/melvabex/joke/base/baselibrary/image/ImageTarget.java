package com.melvabex.joke.base.baselibrary.image;

/**
 * A custom destination of a load (in place of an image view).
 */
public interface ImageTarget {
}
