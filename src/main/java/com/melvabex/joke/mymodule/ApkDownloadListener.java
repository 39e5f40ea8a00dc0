/*
 * Receives download callbacks for an update package described by a VersionInfo and logs start,
 * progress and errors. On completion, an automatic download installs at once if read-storage
 * permission is held, while a user-started one posts an ApkDownloadEvent on the default EventBus
 * instead.
 */
package com.melvabex.joke.mymodule;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.melvabex.joke.base.commonlibrary.upgrade.DownloadApkListener;
import com.melvabex.joke.componentservice.event.ApkDownloadEvent;
import com.melvabex.joke.componentservice.http.model.VersionInfo;

import org.greenrobot.eventbus.EventBus;

public class ApkDownloadListener implements DownloadApkListener {

    private VersionInfo apkInfo;
    /**
     * True for an automatic download; it selects the install branch in onComplete rather than the
     * event branch.
     */
    private boolean isAuto;

    public ApkDownloadListener(VersionInfo apkInfo, boolean isAuto) {
        this.apkInfo = apkInfo;
        this.isAuto = isAuto;
    }

    @Override
    public void onStart() {

        LogUtils.d("开始下载");
    }

    @Override
    public void onError(Throwable throwable) {

        LogUtils.e(Log.getStackTraceString(throwable));
    }

    @Override
    public void onComplete(String s) {

        LogUtils.d("下载完成");
        if (isAuto) {
            // Without the permission neither an install nor an event happens, so the completed
            // download ends with only the log line.
            if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {

                AppUpdateManager.installApk(apkInfo);
            }
        }else {
            EventBus.getDefault().post(new ApkDownloadEvent(true, apkInfo));
        }
    }

    @Override
    public void onProgressChanged(int i, int i1) {

        LogUtils.d("i：" + i + "，i1：" + i1);
    }
}
