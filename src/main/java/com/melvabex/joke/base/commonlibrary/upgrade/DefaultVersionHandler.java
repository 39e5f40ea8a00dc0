/*
 * Default reaction to a version-check result. When the server's version code is higher than the
 * installed one, it builds a download path and uses UpgradeManager's builder to start an APK
 * download with a progress dialog and a notification. Errors are only logged.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.base.commonlibrary.R;
import com.melvabex.joke.base.commonlibrary.upgrade.config.UpgradeSettings;
import com.melvabex.joke.base.commonlibrary.upgrade.model.DataHolder;
import com.melvabex.joke.base.commonlibrary.upgrade.model.VersionInfo;

import java.io.File;

public class DefaultVersionHandler implements VersionHandler<DataHolder<VersionInfo>> {



    @Override
    public void handlerVersion(DataHolder<VersionInfo> result) {
        // Equal or older server versions end here, so no dialog or download appears.
        if (AppUtils.getAppVersionCode() >= result.getData().getVersionCode()) {
            return;
        }

        String url = result.getData().getDownLoadUrl();
        // Example: versionName 2.1 at time 1234 gives sharedValue/upgrade2.1-1234.apk; the
        // timestamp gives each attempt a different file name.
        String upgradePath = UpgradeSettings.sharedValue
                + File.separator + "upgrade"
                +result.getData().getVersionName()+"-"
                + System.currentTimeMillis() + ".apk";
        boolean forcedUpdate = result.getData().isForcedUpdate();

        // A forced update makes the dialog non-cancelable, so the back key and outside taps cannot
        // close it.
        UpgradeManager.newBuilder()
                .setForceUpdate(forcedUpdate)
                .setDialog(new DownloadDialog(ActivityUtils.getTopActivity(), !forcedUpdate, null))
                .setNotification(new ProgressNotification(ActivityUtils.getTopActivity(), "channel_id_upgrade",
                        "版本升级", R.drawable.ic_launcher))
                .start(url, upgradePath);
        LogUtils.d("VersionHandlerDefault result:"+result.getData().toString());
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtils.d("VersionHandlerDefault onError:"+e.getMessage());
    }
}
