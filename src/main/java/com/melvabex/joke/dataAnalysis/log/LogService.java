/*
 * Hosts the LogBinder that ActionLogService binds to, which gives it the upload interval and a way
 * to trigger uploads.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.dataAnalysis.ILogAidlInterface;

/**
 * 用户行为日志服务
 */
public class LogService extends Service {
    private ILogAidlInterface.Stub binder = new LogBinder(this);

    /**
     * Set in onCreate and used by LogBinder as the Context for uploads; it is null before onCreate
     * runs.
     */
    Context service;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.d("JokeService服务被绑定");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
        LogUtils.d("JokeService服务被创建");
    }
}
