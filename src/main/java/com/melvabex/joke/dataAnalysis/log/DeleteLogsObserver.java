/*
 * Ends one upload branch after its uploaded rows are deleted: the flag chosen by the callback's
 * isDiamond is cleared whether the delete emits a value or fails, so the next round is not
 * blocked.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.dataAnalysis.ActionLogReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DeleteLogsObserver implements Observer<Boolean> {

    final UploadCallback callback;

    DeleteLogsObserver(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // DeleteLogsOnSubscribe only ever emits true, so the value is not checked.
        if (callback.isDiamond) {
            callback.uploader.diamondUploading = false;
        } else {
            callback.uploader.normalUploading = false;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The failure is reported as an event log, and the branch's flag is still cleared.
        ActionLogReporter.reportEventLog(Log.getStackTraceString(e));
        if (callback.isDiamond) {
            callback.uploader.diamondUploading = false;
        } else {
            callback.uploader.normalUploading = false;
        }
    }

    @Override
    public void onComplete() {
        LogUtils.d("onComplete");
    }
}
