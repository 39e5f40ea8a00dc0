/*
 * Links the binding of LogService back into ActionLogService. On connect it wraps the binder as
 * ILogAidlInterface, stores it on the service and starts the upload timer. On disconnect it clears
 * the reference, so UploadTimer stops calling it.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.dataAnalysis.ILogAidlInterface;

class ActionLogServiceConnection implements ServiceConnection {

    final ActionLogService service;

    ActionLogServiceConnection(ActionLogService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        LogUtils.d("ActionLogService", "服务已连接");
        // Must be stored before startUploadTimer so that the timer can read its interval from the
        // remote side.
        service.remoteService = ILogAidlInterface.Stub.asInterface(iBinder);
        service.startUploadTimer();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils.e("ActionLogService", "服务异常断开");
        service.remoteService = null;
    }
}
