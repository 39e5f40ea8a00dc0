/*
 * Chooses the ImageSupport backend; each call returns a new Fresco-based instance.
 */
package com.melvabex.joke.base.baselibrary.image;

import com.melvabex.joke.base.baselibrary.image.b.FrescoImageSupport;

public class ImageSupportFactory {
    public static ImageSupport create() {
        return new FrescoImageSupport();
    }
}
