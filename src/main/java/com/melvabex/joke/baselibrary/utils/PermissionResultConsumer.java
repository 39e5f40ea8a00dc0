/*
 * Handles the storage-permission answer for one video URL. When granted, it builds a
 * FileDownloader task that saves to the photo directory as <dir>/<millis>.mp4, stores the task on
 * SaveVideoUtils so pauseDownload can reach it, and starts it. A denial does nothing.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {
    final SaveVideoUtils owner;
    final String url;
    final Activity activity;

    PermissionResultConsumer(SaveVideoUtils owner, String videoUrl, Activity activity) {
        this.owner = owner;
        url = videoUrl;
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            String pho = SavePhotoUtil.getPhotoDirectory(Utils.getApp());
            owner.downloadTask = com.liulishuo.filedownloader.FileDownloader.getImpl().create(UrlSigner.getInstance().signUrlTypeOne(url)).setWifiRequired(false).setPath(pho + "/" + System.currentTimeMillis() + ".mp4").setListener(new VideoDownloadCallback(this));

            owner.downloadTask.start();

        }
    }
}
