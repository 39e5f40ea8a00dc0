/*
 * Receives the diamond and normal JSON pair on the main thread and starts both upload branches,
 * diamond first. A query error clears both busy flags so a later round can start.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.dataAnalysis.ActionLogReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class QueryLogsObserver implements Observer<List<String>> {

    final ActionLogUploader uploader;

    final Context context;

    QueryLogsObserver(ActionLogUploader uploader, Context context) {
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<String> logJsonList) {
        // Only a two-element list is used: index 0 is diamond and index 1 is normal, matching the
        // order in which QueryLogsOnSubscribe adds them.
        if (ObjectUtils.isNotEmpty(logJsonList) && logJsonList.size() == 2) {

            String diamondJson = logJsonList.get(0);
            String normalJson = logJsonList.get(1);

            uploader.sendLog(context, diamondJson, uploader.diamondEngine);
            // Each sendLog call ends its own branch at once if its string is empty.
            uploader.sendLog(context, normalJson, uploader.normalEngine);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Both flags are cleared because neither branch was started.
        ActionLogReporter.reportErrorLog(Log.getStackTraceString(e));
        uploader.normalUploading = false;
        uploader.diamondUploading = false;
    }

    @Override
    public void onComplete() {
        LogUtils.d("onComplete");
    }
}
