/*
 * Starts pre-cache downloads and tracks the pending ones, with at most one tracked task per signed
 * URL. preCache signs the URL and skips it when a task is already tracked or a cache file exists.
 * When ten are tracked, it first calls cancelCache on the oldest one's URL, then records and
 * starts a new PreCacheTask on a fixed pool of ten threads. Download callbacks come back through
 * this object's PreCacheListener methods, which pass the URL to cancelCache. cacheTasks and
 * taskQueue change only inside the synchronized preCache and cancelCache, which add and remove
 * tasks in both together.
 */
package com.melvabex.joke.jokemodule.widget.video.cache;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.shuyu.gsyvideoplayer.utils.StorageUtils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.baselibrary.widget.video.manager.FileNameGenerator;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoPreCacheManager implements PreCacheListener {
    private static VideoPreCacheManager instance = new VideoPreCacheManager();

    //thread pool size and limit of pending pre-cache tasks
    private static final int MAX_CACHE_COUNT = 10;

    private ExecutorService executor = Executors.newFixedThreadPool(MAX_CACHE_COUNT);

    /**
     * Keyed by signed URL for lookup. taskQueue holds the same tasks in insertion order, with the
     * newest at the head.
     */
    private Map<String, PreCacheTask> cacheTasks = new HashMap<>();
    private LinkedList<PreCacheTask> taskQueue = new LinkedList<>();

    public static VideoPreCacheManager getInstance() {
        if (instance == null) {
            instance = new VideoPreCacheManager();
        }
        return instance;
    }

    private VideoPreCacheManager() {
    }

    /**
     * A leftover .download file also counts as cached, so a truncated copy from VideoDownloadTask
     * is reported as cached.
     */
    public boolean hasCachedVideo(String videoUrl) {

        videoUrl = UrlSigner.getInstance().signUrlTypeOne(videoUrl);
        String cacheFileDir = StorageUtils.getIndividualCacheDirectory(Utils.getApp()).getAbsolutePath();
        String fileName = new FileNameGenerator().generate(videoUrl);

        File tempFile = new File(cacheFileDir + File.separator + fileName + ".download");
        File realCacheFile = new File(cacheFileDir + File.separator + fileName);
        LogUtils.d("PreCacheVideoManager","PreCacheVideoManager hasCachedVideo name:"+fileName);

        return tempFile.exists() || realCacheFile.exists();
    }

    /**
     * When a task is tracked under the signed URL, this sets its cancel flag and drops it from
     * both collections. A running download sees the flag only after its current read.
     */
    public synchronized void cancelCache(String videoUrl) {
        videoUrl = UrlSigner.getInstance().signUrlTypeOne(videoUrl);
        PreCacheTask preCacheTask = cacheTasks.get(videoUrl);
        if (ObjectUtils.isNotEmpty(preCacheTask)) {
            preCacheTask.cancel();
            cacheTasks.remove(videoUrl);
            taskQueue.remove(preCacheTask);
        }
    }

    @Override
    public void onCacheComplete(String videoUrl) {
        LogUtils.d("PreCacheVideoManager  onCacheComplete videoUrl:" + videoUrl);
        cancelCache(videoUrl);
    }

    @Override
    public void onCacheError(String videoUrl, Exception e) {
        LogUtils.d("PreCacheVideoManager  onCacheError-- videoUrl:" + videoUrl);
        e.printStackTrace();
        cancelCache(videoUrl);
    }

    public synchronized void preCache(String videoUrl) {
        if (ObjectUtils.isEmpty(videoUrl)) {
            return;
        }
        videoUrl = UrlSigner.getInstance().signUrlTypeOne(videoUrl);

        if (!ObjectUtils.isNotEmpty(cacheTasks.get(videoUrl)) && !hasCachedVideo(videoUrl)) {

            if (cacheTasks.size() >= MAX_CACHE_COUNT) {
                LogUtils.d("PreCacheVideoManager", "超出了最大限制，移除最后一条，当前条数：" + cacheTasks.size());
                // push adds at the head, so peekLast returns the earliest task still tracked. With
                // ten tracked, the queue is not empty.
                PreCacheTask peekTask = taskQueue.peekLast();
                cancelCache(peekTask.url);
            }

            PreCacheTask preCacheTask = new PreCacheTask(videoUrl, this, executor);
            cacheTasks.put(videoUrl, preCacheTask);
            taskQueue.push(preCacheTask);
            preCacheTask.start();
            LogUtils.d("PreCacheVideoManager", "开始预缓存 videoUrl：" + videoUrl);
        } else {
            LogUtils.d("PreCacheVideoManager", "videoUrl :" + videoUrl + "已缓存");
        }
    }


}
