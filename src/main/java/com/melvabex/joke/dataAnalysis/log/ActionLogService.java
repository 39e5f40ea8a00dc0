/*
 * Runs a sticky service that binds to LogService and, once connected, counts down a timer whose
 * length comes from the remote interface. Each time the countdown finishes, UploadTimer asks the
 * remote side to upload and restarts it. ActionLogServiceConnection fills remoteService on connect
 * and clears it on disconnect, and AppStatusListener restarts the countdown whenever the app comes
 * to the foreground. The timer is created once and reused, so its length is fixed by whichever of
 * these events comes first.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.melvabex.joke.dataAnalysis.ILogAidlInterface;

/**
 * 行为日志的服务能力
 */
public class ActionLogService extends Service {

    private static final String TAG = "ActionLogService";
    private CountDownTimer uploadTimer = null;
    /**
     * Set and cleared by ActionLogServiceConnection and read by createUploadTimer and UploadTimer;
     * null means not connected.
     */
    ILogAidlInterface remoteService;

    private ServiceConnection connection = new ActionLogServiceConnection(this);

    /**
     * Creates the timer on first use, then cancels and restarts it, so repeated calls just reset
     * the countdown.
     */
    final void startUploadTimer() {
        createUploadTimer();
        restartTimer();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "ActionLogService->onCreate()");

        // 观察App前后台切换
        AppUtils.registerAppStatusChangedListener(new AppStatusListener(this));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but not bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bindLogService();
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and binds again.
        return START_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * 创建定时器
     */
    private void createUploadTimer() {
        if (uploadTimer == null) {
            // Default length in seconds, used when no remote service is connected yet or the
            // remote call fails.
            int countDown = 15;
            if (remoteService != null) {
                try {
                    countDown = remoteService.getUpLoadActionLogInterval();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            LogUtils.d("countDown" + countDown);
            // Seconds become milliseconds with a one-second tick; for example, an interval of 15
            // gives a 15000 ms countdown.
            uploadTimer = new UploadTimer(this, countDown * 1000, 1000);
        }
    }

    /**
     * 通知服务立即上传用户的行为日志
     */
    final void notifyUpload() {
        try {
            // Callers must check remoteService first, as UploadTimer does; only RemoteException is
            // caught here.
            remoteService.notifyUploadActionLog();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重启定时器计时
     */
    final void restartTimer() {
        try {
            // Cancelling first removes any pending countdown, so start begins again from the full
            // length.
            uploadTimer.cancel();
            uploadTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindLogService() {
        // Binds only when LogService is not already running; otherwise no new connection is made.
        if (!ServiceUtils.isServiceRunning(LogService.class)) {
            bindService(new Intent(this, LogService.class), connection, BIND_AUTO_CREATE);
        }
    }
}
