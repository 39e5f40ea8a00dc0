/*
 * FileDownloader listener for GIF saves. It reports failure to the caller, and on completion it
 * reports success and then registers the downloaded file with the media store and scanner.
 */
package com.melvabex.joke.baselibrary.utils;

import android.content.Context;
import android.os.Build;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;

final class SaveGifDownloadListener extends com.liulishuo.filedownloader.FileDownloadSampleListener {
    final boolean replaceExisting;
    final Context context;
    final SavePhotoUtil.OperationResultListener listener;

    SaveGifDownloadListener(SavePhotoUtil.OperationResultListener listener, Context context, boolean replaceExisting) {
        this.listener = listener;
        this.context = context;
        this.replaceExisting = replaceExisting;
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // Only the message text is kept; the original exception and its stack trace are not passed
        // on.
        listener.onFail(new Error(e.getMessage()));
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // Success is reported before the media store copy and scan run, so the caller may react
        // before the file shows up in the gallery.
        listener.onSuccess();
        // On API 29 and up the file is also handed to MediaScanHelper.saveToMediaStore, with
        // replaceExisting carrying the caller's showToast flag.
        if (Build.VERSION.SDK_INT >= 29) {
            File saveFile = new File(task.getPath());
            MediaScanHelper.saveToMediaStore(context, saveFile, replaceExisting);
        }
        //更新媒体库
        PhotoSyncUtils photoSyncUtils = new PhotoSyncUtils();
        photoSyncUtils.scanFile(context, task.getPath());
    }
}
