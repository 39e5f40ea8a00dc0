/*
 * Receives the result of the upload started by HistoryWriteTask. On success it logs the task's
 * strategy field, which holds the key given to scheduleRecord; on failure it does nothing.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * 接口回调，上传结果
 */
class HistoryUploadCallback implements ApiServiceManager.NetCallback<Object> {

    final HistoryWriteTask task;

    HistoryUploadCallback(HistoryWriteTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(Object data) {
        LogUtils.d("testHistory", "加入策略历史成功：" + task.strategy);
    }

    @Override
    public void onFailed(ApiError error) {

    }
}
