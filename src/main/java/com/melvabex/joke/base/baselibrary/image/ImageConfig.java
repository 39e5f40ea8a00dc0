/*
 * Holds the settings passed once to the image backend. Each setter returns the same object, so
 * ImageManager.initialize can fill context, cache key factory and pre-process listener in one
 * chain and hand the result to ImageSupport.init. FrescoImageSupport.init then reads the context,
 * cacheKeyFactory and preProcessListener fields directly.
 */
package com.melvabex.joke.base.baselibrary.image;

import android.content.Context;

import com.melvabex.joke.base.baselibrary.image.b.FrescoCacheKeyFactory;

public class ImageConfig {
    //应用上下文
    public Context context;
    // 宽度
    public int width;
    // 高度
    public int height;
    //图片缓存key的构建方式
    public FrescoCacheKeyFactory cacheKeyFactory;
    //预处理监听器
    public PreProcessListener preProcessListener;


    public ImageConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImageConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public ImageConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public ImageConfig setCacheKeyFactory(FrescoCacheKeyFactory cacheKeyFactory) {
        this.cacheKeyFactory = cacheKeyFactory;
        return this;
    }

    public ImageConfig setPreProcessListener(PreProcessListener preProcessListener) {
        this.preProcessListener = preProcessListener;
        return this;
    }
}
