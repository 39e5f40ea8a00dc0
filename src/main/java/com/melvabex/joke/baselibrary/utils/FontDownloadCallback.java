/*
 * FileDownloader listener for a font download that logs each stage and reports the end result to
 * an optional OperationResultListener. Completed maps to onSuccess, and error maps to onFail with
 * the stack trace text. Pending, progress, pause and warn only log, so a paused download reports
 * neither success nor failure.
 */
package com.melvabex.joke.baselibrary.utils;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

class FontDownloadCallback extends com.liulishuo.filedownloader.FileDownloadListener {
    final SaveTypefaceUtils utils;
    final SaveTypefaceUtils.OperationResultListener listener;

    FontDownloadCallback(SaveTypefaceUtils utils,
                         SaveTypefaceUtils.OperationResultListener listener) {
        this.utils = utils;
        this.listener = listener;
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        LogUtils.e("blockComplete ");
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.d("pending 下载字体包：" + soFarBytes + "进度：" + totalBytes);

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.d("progress 下载字体包：" + soFarBytes + "进度：" + totalBytes);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        LogUtils.e("暂停下载字体包warn");
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.d("paused");
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        LogUtils.e("completed");
        // A null listener is allowed; the download then finishes with log output only.
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        LogUtils.d("error：" + Log.getStackTraceString(e));
        if (listener != null) {
            // The whole stack trace string, not just the exception message, is passed as the
            // failure text.
            listener.onFail(Log.getStackTraceString(e));
        }
    }
}
