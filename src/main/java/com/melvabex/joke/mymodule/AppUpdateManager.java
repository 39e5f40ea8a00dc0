/*
 * Turns a server version check into an update action. requestVersionInfo asks MyDataEngine about
 * the running version code. VersionCheckCallback passes the reply to handleVersionInfo, which does
 * one of three things: toasts that the app is current, shows NewVersionDialog (when the APK is
 * already on disk or storage permission is missing), or starts an UpgradeManager download. The
 * download target, the existence check and the installer all take their path from getApkFilePath,
 * so they agree on one file.
 */
package com.melvabex.joke.mymodule;

import android.Manifest;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.base.commonlibrary.upgrade.UpgradeManager;
import com.melvabex.joke.base.commonlibrary.upgrade.config.UpgradeSettings;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.mymodule.data.engine.DataEngineFactory;
import com.melvabex.joke.mymodule.data.engine.MyDataEngine;

import java.io.File;

public class AppUpdateManager {

    private static MyDataEngine dataEngine;

    /**
     * needToast marks a check the user asked for. It enables the up-to-date toast and makes
     * shouldPromptUpdate return false without reading the stored day, which skips the once-a-day
     * limit.
     */
    public static void handleVersionInfo(VersionInfo versionInfo, boolean needToast) {
        if (versionInfo == null) {
            return;
        }
        if (!versionInfo.isUpdated()) {
            if (needToast) {
                ToastUtils.showShort("当前版本已是最新版本~");
            }
            return;
        }
        if (isApkDownloaded(versionInfo)) {
            // With needToast false, this calls MyPreferences.shouldShowUpdateToday. When that call
            // answers true it stamps today for this version, so a later silent check on the same
            // day is suppressed unless the update is forced.
            if (shouldPromptUpdate(needToast, versionInfo)) {
                LogUtils.d("更新弹窗今日已经弹出过");
                return;
            }
            showNewVersionDialog(versionInfo);
            return;
        }
        // On Android 11 and above, missing storage permission shows the dialog instead of
        // downloading, under the same daily limit.
        if (lacksStoragePermission()) {
            if (shouldPromptUpdate(needToast, versionInfo)) {
                return;
            }
            showNewVersionDialog(versionInfo);
            return;
        }
        downloadUpdate(versionInfo, needToast, false);
    }

    public static void installApk(VersionInfo versionInfo) {
        AppUtils.installApp(getApkFilePath(versionInfo));
    }

    public static void requestVersionInfo() {
        if (dataEngine == null) {
            dataEngine = DataEngineFactory.getInstance().createEngine(MyDataEngine.class);
        }
        dataEngine.getVersionInfo(AppUtils.getAppVersionCode(), new VersionCheckCallback());
    }

    private static String getApkFilePath(VersionInfo versionInfo) {
        String logDir;
        // Q is API 29. Android 10 and below use the upgrade library's shared directory; newer
        // releases use a path under external storage built from a string resource.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            logDir = UpgradeSettings.sharedValue + File.separator;
        } else {
            logDir = Environment.getExternalStorageDirectory() + Utils.getApp().getResources().getString(R.string.log_file);
        }
        // For versionName "2.3.0" and versionCode 230 the name is upgrade2.3.0230.apk. getName
        // keeps only the last path segment, so a slash in the version name cannot add directories.
        String fileName = "upgrade" + versionInfo.getVersionName() + versionInfo.getVersionCode() + ".apk";
        return logDir + new File(fileName).getName();
    }

    public static boolean lacksStoragePermission() {
        // False on Android 10 and below whatever the grants are.
        return isAboveAndroid10() &&
                (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    public static void showNewVersionDialog(VersionInfo versionInfo) {
        NewVersionDialog newVersionDialog = new NewVersionDialog(ActivityUtils.getTopActivity());
        newVersionDialog.showWithAnimation();
        newVersionDialog.setUpdateInfo(versionInfo);
    }

    private static boolean shouldPromptUpdate(boolean needToast, VersionInfo versionInfo) {
        return !needToast && !MyPreferences.shouldShowUpdateToday(versionInfo) && !versionInfo.isForcedUpdate();
    }

    public static void downloadUpdate(final VersionInfo versionInfo, final boolean needToast, final boolean needInstall) {
        if (needToast || needInstall) {
            ToastUtils.showShort("新版本开始下载~");
        }
        UpgradeManager.newBuilder()
                .setForceUpdate(versionInfo.getForcedUpdate())
                .setDialog(new DownloadProgressDialog(ActivityUtils.getTopActivity()))//下载进度
                .setListener(new ApkDownloadListener(versionInfo, needInstall))//各种下载结果监听
                .start(UrlSigner.getInstance().signUrlTypeThree(versionInfo.getDownLoadUrl()), getApkFilePath(versionInfo));
    }

    public static boolean isApkDownloaded(VersionInfo versionInfo) {
        return FileUtils.isFileExists(getApkFilePath(versionInfo));
    }

    public static boolean isAboveAndroid10() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }
}
