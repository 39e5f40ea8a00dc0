/*
 * FileDownloader listener for one queued video that keeps the SaveVideoUtils downloading flag in
 * step with the task and moves the queue on. Pending marks a download as active. Pause, completion
 * and error clear the flag and call downloadNext, so the next queued URL starts without any
 * listener action.
 */
package com.melvabex.joke.baselibrary.utils;

import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;
import java.lang.ref.WeakReference;

class VideoDownloadCallback extends com.liulishuo.filedownloader.FileDownloadListener {
    final PermissionResultConsumer holder;

    VideoDownloadCallback(PermissionResultConsumer holder) {
        this.holder = holder;
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        LogUtils.e("下载视频blockComplete：");

    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        holder.owner.setDownloading(true);
        LogUtils.e("下载视频pending：" + soFarBytes + "进度：" + totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        LogUtils.e("下载视频warn");
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.e("下载视频paused：");
        holder.owner.setDownloading(false);
        holder.owner.downloadNext();

    }

    @Override
    protected void completed(BaseDownloadTask task) {
        File file = new File(task.getPath());

        // Below API 29 the target file path is handed to a media scan; from 29 on,
        // MediaScanHelper.insertVideo receives the File instead.
        if (Build.VERSION.SDK_INT < 29) {
            new PhotoSyncUtils().scanFile(holder.activity, task.getTargetFilePath());
        } else {
            MediaScanHelper.insertVideo(holder.activity, file);
        }
        ToastUtils.showShort("下载成功");
        holder.owner.setDownloading(false);
        // downloadNext runs before the success loop. When the queue is empty, listeners therefore
        // receive onVideoAllDownloadComplete before onVideoDownloadSuccess for this URL.
        holder.owner.downloadNext();

        for (WeakReference<SaveVideoUtils.OnVideoDownloadListener> listener : holder.owner.listeners) {
            SaveVideoUtils.OnVideoDownloadListener onVideoDownloadListener = listener.get();
            if (onVideoDownloadListener != null) {
                onVideoDownloadListener.onVideoDownloadSuccess(holder.url);
            }
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        LogUtils.e("下载视频error" + e.getMessage());
        // Errors show a toast but send no listener callback.
        ToastUtils.showShort("下载发生错误");
        holder.owner.setDownloading(false);
        holder.owner.downloadNext();
    }
}
