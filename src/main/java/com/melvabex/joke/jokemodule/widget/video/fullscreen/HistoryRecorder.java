/*
 * Delays a history upload for a key until the configured play duration has passed, and skips keys
 * already uploaded. scheduleRecord stores the key and starts an RxJava timer. When the timer fires
 * on the main thread, HistoryWriteTask sends the upload and adds the key to recordedKeys. Each new
 * schedule first cancels the pending timer, so only one upload waits at a time.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import com.melvabex.joke.componentservice.module.config.ConfigRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 管理一些个策略历史相关的东西
 */
public class HistoryRecorder {

    private static HistoryRecorder instance = new HistoryRecorder();
    /**
     * 避免重复上传
     */
    Set<String> recordedKeys = new LinkedHashSet<>();

    private Disposable pendingTimer;
    private String currentKey;
    private String currentTitle;

    public static HistoryRecorder getInstance() {
        if (instance == null) {
            instance = new HistoryRecorder();
        }
        return instance;
    }

    public void scheduleRecord(String key, String strategy) {
        // A key joins recordedKeys only when its timer fires, so scheduling the same key again
        // before then restarts its countdown.
        if (recordedKeys.contains(key)) {
            return;
        }
        //取消前一个计时器，更新数据
        cancelRecord(currentKey);

        currentKey = key;
        currentTitle = strategy;

        pendingTimer = io.reactivex.Observable
                .timer(
                        ConfigRouter.getConfig().getVideoPlayDurationToHistory(),
                        TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryWriteTask(this, key));
    }

    /**
     * 根据key取消日志的记录
     *
     * @param key 当前记录的key
     */
    public void cancelRecord(String key) {
        if (key == null || !key.equals(currentKey)
                || pendingTimer == null || pendingTimer.isDisposed()) {
            return;
        }
        pendingTimer.dispose();
    }

}
