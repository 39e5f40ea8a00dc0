package com.melvabex.joke.base.commonlibrary.upgrade;

/**
 * Hears an APK download: started, progress (max, current), finished with the file path, or failed.
 */
public interface DownloadApkListener {

    void onStart();

    void onProgressChanged(int max, int current);

    void onComplete(String path);

    void onError(Throwable e);
}
