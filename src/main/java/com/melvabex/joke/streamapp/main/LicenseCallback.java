/*
 * Listens to the video SDK license manager's load and update events. Success and retry callbacks
 * only log. Both error callbacks log that playback switches to the Ali player and set the video
 * manager's cache size to 5.
 */
package com.melvabex.joke.streamapp.main;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.pandora.ttlicense2.LicenseManager;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;

class LicenseCallback implements LicenseManager.Callback {
    final MainActivity activity;

    LicenseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLicenseLoadSuccess(@NonNull String tag, @NonNull String s) {
        LogUtils.d("testLicense ，" + " onLicenseLoadSuccess");
    }

    @Override
    public void onLicenseUpdateError(@NonNull String tag, @NonNull Exception e, boolean b) {
        LogUtils.d("testLicense ，" + " onLicenseUpdateError :" + tag + " -- 切换到阿里播放器");
        // Same handling as onLicenseLoadError, so a failed update and a failed load both leave the
        // cache size at 5.
        MyVideoManager.setCacheSize(5);
    }

    @Override
    public void onLicenseUpdateSuccess(@NonNull String tag, @NonNull String s) {
        LogUtils.d("testLicense ，" + " onLicenseUpdateSuccess");
    }

    @Override
    public void onLicenseUpdateRetry(@NonNull String tag) {
        // This callback prints to standard output rather than through LogUtils like the others.
        System.out.println("testLicense ，" + " onLicenseUpdateRetry");
    }

    @Override
    public void onLicenseLoadError(@NonNull String tag, @NonNull Exception e, boolean b) {
        LogUtils.d("testLicense ，" + " onLicenseLoadError ：" + tag + " -- 切换到阿里播放器");
        MyVideoManager.setCacheSize(5);
    }

    @Override
    public void onLicenseLoadRetry(@NonNull String tag) {
        LogUtils.d("testLicense ，" + " onLicenseLoadRetry");
    }
}
