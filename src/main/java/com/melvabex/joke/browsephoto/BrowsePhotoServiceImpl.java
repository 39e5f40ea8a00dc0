/*
 * Photo browser module service that configures the Sketch image library's caches and opens the
 * browse screen. initSketch swaps Sketch's disk and memory caches for custom ones, so it has to
 * run before images are requested if they are to use those caches.
 */
package com.melvabex.joke.browsephoto;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseType;
import com.melvabex.joke.browsephoto.cache.CustomDiskCache;
import com.melvabex.joke.browsephoto.cache.CustomMemoryCache;
import com.melvabex.joke.browsephoto.util.MemorySizeCalculator;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoService;

import me.panpf.sketch.Configuration;
import me.panpf.sketch.Sketch;

public class BrowsePhotoServiceImpl implements BrowsePhotoService {

    private String tag = BrowsePhotoServiceImpl.class.getSimpleName();

    @Override
    public void initSketch() {
        LogUtils.d(tag, "初始化Sketch");
        // Changes go into Sketch's shared configuration, so they apply to later Sketch requests
        // made through it.
        Configuration configuration = Sketch.with(Utils.getApp()).getConfiguration();
        //自定义磁盘缓存，100MB
        configuration.setDiskCache(new CustomDiskCache(configuration.getContext(), configuration, 2, 100 * 1024 * 1024));
        //调整内存缓存大小
        MemorySizeCalculator calculator = new MemorySizeCalculator(Utils.getApp());
        ActivityManager am = (ActivityManager) configuration.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The memory cache size comes from MemorySizeCalculator reading the ActivityManager, so it
        // depends on the device, unlike the fixed disk size.
        int cacheSize = calculator.calculateMemoryCacheSize(am);
        configuration.setMemoryCache(new CustomMemoryCache(configuration.getContext(), cacheSize));
    }

    @Override
    public void startBrowsePhoto(Context context, BrowseInfo browsePhotoBeans, View childAt, int position, BrowseType type, JokeArticle jokeArticle) {
        // Arguments pass through unchanged to BrowsePhotosActivity.start.
        BrowsePhotosActivity.start(context, browsePhotoBeans, childAt, position, type, jokeArticle);
    }

    @Override
    public void testToast() {
        ToastUtils.showShort("");
    }
}
