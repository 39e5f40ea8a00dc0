/*
 * Drives ApkDownloader on the thread that owns this Handler. Message 0 starts the next range
 * download on a new thread until chunkCount exceeds contentLengthMb, then sends message 1, which
 * only logs the collected result text.
 */
package com.melvabex.joke.mymodule;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;

class ProgressHandler extends Handler {

    final ApkDownloader downloader;

    ProgressHandler(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {

            // With contentLengthMb 2, runs start at counts 0, 1 and 2; at 3 the handler switches
            // to message 1.
            if (downloader.chunkCount > downloader.contentLengthMb) {

                Message obtain = Message.obtain();
                obtain.what = 1;

                downloader.handler.sendMessage(obtain);

            } else {
                LogUtils.d("上次1M下载完成");
                new Thread(downloader.new DownloadRunnable()).start();
                downloader.chunkCount++;
            }

            LogUtils.d(downloader.log);


        } else if (msg.what == 1) {

            LogUtils.d(downloader.log);
        }
    }


}
