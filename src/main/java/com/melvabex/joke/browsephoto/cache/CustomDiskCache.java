/*
 * Wraps Sketch's LruDiskCache so that every key passes through UrlDecryptor.decrypt before the
 * parent sees it. Because edit, exist, get and getEditLock all apply the same step, an entry
 * written under one key is found under any key that cleans to the same string. Those keys also
 * share one edit lock.
 */
package com.melvabex.joke.browsephoto.cache;

import android.content.Context;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.locks.ReentrantLock;

import me.panpf.sketch.Configuration;
import me.panpf.sketch.cache.DiskCache;
import me.panpf.sketch.cache.LruDiskCache;

public class CustomDiskCache extends LruDiskCache {

    private String tag  = CustomDiskCache.class.getSimpleName();

    public CustomDiskCache(@NonNull Context context, @NonNull Configuration configuration, int appVersion, int version) {
        super(context, configuration, appVersion, version);
    }

    @Override
    public synchronized DiskCache.Editor edit(@NonNull String key) {
        return super.edit(UrlDecryptor.decrypt(key));
    }

    @Override
    public boolean exist(@NonNull String key) {
        boolean exist = super.exist(UrlDecryptor.decrypt(key));
        // The key is cleaned a second time here only to build the log message.
        if (exist){
            LogUtils.d(tag,UrlDecryptor.decrypt(key)+"，，存在");
        }
        return exist;
    }

    @Override
    public synchronized DiskCache.Entry get(@NonNull String key) {
        return super.get(UrlDecryptor.decrypt(key));
    }

    @NonNull
    @Override
    public synchronized ReentrantLock getEditLock(@NonNull String key) {
        return super.getEditLock(UrlDecryptor.decrypt(key));
    }

}
