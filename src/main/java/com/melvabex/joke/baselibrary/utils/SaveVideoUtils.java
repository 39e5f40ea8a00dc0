/*
 * Process-wide queue that downloads videos one at a time. enqueueVideo either queues a URL while a
 * download runs, or asks for storage permission and hands the URL to PermissionResultConsumer. Its
 * VideoDownloadCallback flips isDownloading and calls downloadNext after a task completes, pauses
 * or fails, which pulls the next URL. Listeners are held through weak references and receive a
 * per-video success and an all-done signal when the queue runs dry.
 */
package com.melvabex.joke.baselibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

import com.luck.picture.lib.permissions.RxPermissions;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SaveVideoUtils {
    public static SaveVideoUtils instance = new SaveVideoUtils();
    BaseDownloadTask downloadTask;
    /**
     * URLs waiting while another video downloads, first in, first out, with duplicates allowed.
     */
    private LinkedList<String> queue = new LinkedList<>();

    /**
     * Set true by VideoDownloadCallback.pending and false on pause, completion or error;
     * enqueueVideo uses it to choose between queueing and starting.
     */
    boolean isDownloading;
    /**
     * Weak references let registered listeners be garbage-collected. Cleared entries stay in the
     * list and are skipped when notifying.
     */
    public List<WeakReference<OnVideoDownloadListener>> listeners=new ArrayList<>();

    private SaveVideoUtils() {
    }

    public static SaveVideoUtils getInstance() {
        if (instance == null) {
            instance = new SaveVideoUtils();
        }
        return instance;
    }

    public void saveVideo(String url) {
        enqueueVideo(url, false);
    }


    public void addVideoDownloadListener(OnVideoDownloadListener listener){
        if(listener==null){
            return;
        }
        WeakReference<OnVideoDownloadListener> onVideoDownloadListenerWeakReference=new WeakReference<OnVideoDownloadListener>(listener);
        listeners.add(onVideoDownloadListenerWeakReference);
    }

    public boolean hasPendingVideos() {
        return !queue.isEmpty();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void downloadNext() {
        //只有未下载的时候才取
        if (!isDownloading) {

            // poll returns null on an empty queue, which leads to the all-complete branch.
            String poll = queue.poll();
            // A polled value that passes ObjectUtils.isNotEmpty is started silently; otherwise every live listener
            // gets onVideoAllDownloadComplete.
            if(ObjectUtils.isNotEmpty(poll)) {

                enqueueVideo(poll, true);
            }else {
                for (WeakReference<OnVideoDownloadListener> listener : listeners) {
                    OnVideoDownloadListener onVideoDownloadListener = listener.get();
                    if (onVideoDownloadListener != null) {
                        onVideoDownloadListener.onVideoAllDownloadComplete();
                    }
                }
            }
        }
    }

    /**
     * 正在下载时加入队列，否则请求权限后开始下载
     */
    public void enqueueVideo(String videoUrl, boolean isFromNext) {
        // A queued URL gets the same toast and starts later through downloadNext.
        if (isDownloading) {
            ToastUtils.showShort("已加入下载队列，请稍后");
            queue.offer(videoUrl);
            return;
        }
        // Calls from downloadNext pass true and skip the toast, because that URL was already
        // announced when it was queued.
        if (!isFromNext) {
            ToastUtils.showShort("已加入下载队列，请稍后");
        }
        // The top activity must be a FragmentActivity for RxPermissions; any other type fails the
        // cast.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();

        new RxPermissions((FragmentActivity) activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this,videoUrl,activity));
    }

    public void setDownloading(boolean isDownlading) {
        this.isDownloading = isDownlading;
    }

    public void pauseDownload() {
        if(downloadTask!=null){
            downloadTask.pause();
        }
    }

    public interface OnVideoDownloadListener{

        void onVideoDownloadStart(String url);

        void onVideoDownloadProgress(String url, int progress);

        void onVideoDownloadSuccess(String url);

        void onVideoDownloadCancel(String url);

        void onVideoAllDownloadComplete();
    }
}
