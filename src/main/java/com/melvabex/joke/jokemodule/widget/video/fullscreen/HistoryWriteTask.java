/*
 * Runs when a HistoryRecorder timer fires. It sends the stored value to writeStrategyHistory
 * through ApiServiceManager, then marks that value as recorded on the recorder.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.functions.Consumer;

class HistoryWriteTask implements Consumer<Long> {

    final HistoryRecorder manager;
    /**
     * Holds the key that HistoryRecorder.scheduleRecord passed in. That key is both the upload
     * argument and the entry added to recordedKeys.
     */
    final String strategy;

    HistoryWriteTask(HistoryRecorder manager, String strategy) {
        this.manager = manager;
        this.strategy = strategy;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.d("testHistory", "上传一条进入历史的日志");

        ApiServiceManager
                .getInstance()
                .request(
                        ApiServiceManager.getInstance()
                                .getArticleApi()
                                .writeStrategyHistory(strategy),
                        new HistoryUploadCallback(this)
                );

        //添加已上传集合
        manager.recordedKeys.add(strategy);
    }

}
