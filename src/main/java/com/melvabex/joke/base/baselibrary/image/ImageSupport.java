package com.melvabex.joke.base.baselibrary.image;

/**
 * Backend-neutral image contract. ImageManager calls init from initialize, and that must happen
 * before any load or cache query.
 */
public interface ImageSupport {

    /**
     * 判断是否已在本地的磁盘缓存中
     * @param url
     * @return
     */
    boolean cacheInDisk(String url);

    /**
     * 判断是否已在内存的缓存在
     * @param url
     * @return
     */
    boolean cacheInMemory(String url);

    /**
     * 清除磁盘缓存
     */
    void clearDiskCache();

    /**
     * 清除内存缓存
     */
    void clearMemoryCache();

    /**
     * 初始化
     * @param imageConfig
     */
    void init(ImageConfig imageConfig);

    /**
     * 加载图片
     * @param imageLoadBuilder
     */
    void loadImage(ImageLoadBuilder imageLoadBuilder);
}
