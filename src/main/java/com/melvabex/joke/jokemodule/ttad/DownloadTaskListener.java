package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

class DownloadTaskListener extends FileDownloadListener {
    final CustomAdViewHolder holder;

    DownloadTaskListener(CustomAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.d("paused");
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        LogUtils.d("pending");
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Multiplying by 100L widens to long before the division, so a large soFarBytes cannot
        // overflow int. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
        int progress = (int) (soFarBytes * 100L / totalBytes);
        LogUtils.d("下载id：" + task.getId() + "progress:" + progress);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        LogUtils.d("warn");
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        LogUtils.d("error");
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        LogUtils.d("completed");
        // The finished file's path goes to AppUtils.installApp only after the download completes.
        AppUtils.installApp(task.getTargetFilePath());
    }
}
