/*
 * Computes the app's cache size in the background and reports it as formatted text to an
 * OnGetCacheSizeListener. subscribe adds the internal cache directory to the external one when
 * storage is mounted, then emits one formatted string. Any error reaches the listener as the
 * literal text "error".
 */
package com.melvabex.joke.mymodule;

import android.content.Context;
import android.os.Environment;

import com.melvabex.joke.baselibrary.utils.RxJavaUtils;

import io.reactivex.ObservableEmitter;

final class CacheSizeSubscriber extends RxJavaUtils.RxSubscriber<String>{

    final Context context;
    final DataCleanManager.OnGetCacheSizeListener listener;

    CacheSizeSubscriber(Context context, DataCleanManager.OnGetCacheSizeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {

        long totalSize = DataCleanManager.getFolderSize(context.getCacheDir());

        // getExternalCacheDir can return null when storage is unavailable, so it is read only in
        // the mounted state.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){

            totalSize += DataCleanManager.getFolderSize(context.getExternalCacheDir());
        }

        String size = DataCleanManager.formatSize(totalSize);

        e.onNext(size);
        e.onComplete();
    }

    @Override
    public void onNext(String s) {
        listener.onGetCacheSize(s);
    }

    @Override
    public void onError(Throwable e) {

        listener.onGetCacheSize("error");
    }
}
