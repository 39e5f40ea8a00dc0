/*
 * Single entry point that owns the image backend. initialize creates the ImageSupport from
 * ImageSupportFactory, fills in defaults for a null listener or key factory, and passes an
 * ImageConfig to it; every other method forwards to that backend. Because imageSupport stays null
 * until initialize runs, any load, cache query or clear must come after it.
 */
package com.melvabex.joke.base.baselibrary.image;

import android.content.Context;

import com.melvabex.joke.base.baselibrary.image.b.FrescoCacheKeyFactory;

public class ImageManager {
    /**
     * Created eagerly, so the null check in getInstance only guards a later reset of this field.
     */
    private static ImageManager INSTANCE = new ImageManager();
    private boolean initialized;
    private ImageSupport imageSupport;

    private ImageManager() {

    }

    public static ImageManager getInstance() {
        if (INSTANCE == null) INSTANCE = new ImageManager();
        return INSTANCE;
    }

    public void load(ImageLoadBuilder request) {
        imageSupport.loadImage(request);
    }

    public void clearMemoryCache() {
        imageSupport.clearMemoryCache();
    }

    public static ImageLoadBuilder createRequest(Context context) {
        return ImageLoadBuilder.create(context);
    }

    public boolean isCachedInMemory(String url) {
        return imageSupport.cacheInMemory(url);
    }

    public void initialize(Context context, PreProcessListener preProcessListener, FrescoCacheKeyFactory keyFactory) {
        // Only the first call takes effect; later calls with other arguments are ignored.
        if (initialized) return;
        imageSupport = ImageSupportFactory.create();
        // A null key factory becomes a plain FrescoCacheKeyFactory and a null listener becomes the
        // identity one, so the backend never receives nulls for these.
        ImageConfig imageConfig = new ImageConfig().setCacheKeyFactory(keyFactory == null ? new FrescoCacheKeyFactory() : keyFactory)
                .setPreProcessListener(preProcessListener == null ? new IdentityPreProcessListener() : preProcessListener)
                .setContext(context);
        imageSupport.init(imageConfig);
        initialized = true;
    }


    public void clearDiskCache() {
        imageSupport.clearDiskCache();
    }

    public boolean isCachedOnDisk(String url) {
        return  imageSupport.cacheInDisk(url);
    }

    private static void noOp() {}
}
