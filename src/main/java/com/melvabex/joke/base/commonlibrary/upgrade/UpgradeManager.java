/*
 * Singleton that runs both halves of the upgrade flow. Version checks wrap a Retrofit observable
 * in a VersionCall and subscribe it off the main thread through VersionObserver. Downloads start
 * from an UpgradeBuilder: startUpgrade shows the dialog and notification, then FileDownloader runs
 * the task with an ApkDownloadCallback that calls back into notifyProgress and dismissProgress.
 * The downloading flag, shared with that callback, blocks a second download until it is cleared.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.melvabex.joke.base.commonlibrary.upgrade.model.DataHolder;
import com.melvabex.joke.base.commonlibrary.upgrade.model.VersionInfo;
import com.melvabex.joke.http.RetrofitServiceHolder;
import com.melvabex.joke.http.HttpApiFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class UpgradeManager {
    /**
     * Set in startUpgrade; cleared by dismissProgress, cancelDownload and the callback's error
     * handler.
     */
    boolean downloading;
    /**
     * While true, subscribe2 skips the request; VersionObserver clears it when a check completes
     * or fails.
     */
    boolean checking;
    private static final int MAX_PROGRESS = 100;
    private static UpgradeManager INSTANCE = new UpgradeManager();
    /**
     * The same id is used for every post, so each update replaces one notification and cancel
     * removes it.
     */
    private static final int NOTIFICATION_ID = 1052673;
    private RetrofitServiceHolder apiClient;
    private NotificationManager notificationManager;

    public static UpgradeBuilder newBuilder() {
        return new UpgradeBuilder();
    }


    /**
     * Returns a call for the latest-version endpoint, already paired with DefaultVersionHandler;
     * no request is sent until execute subscribes.
     */
    public static VersionCall<DataHolder<VersionInfo>> checkVersion() {
        Observable<DataHolder<VersionInfo>> observable = getInstance().requestLatestVersion();
        VersionCall<DataHolder<VersionInfo>> versionCall = new VersionCall<>(observable);
        return versionCall.setHandler(new DefaultVersionHandler());
    }


    private UpgradeManager() {
        init();
    }

    private void init() {

        apiClient = HttpApiFactory.create(new UpgradeApiGroup());
        // A foreground activity must exist when the singleton is built.
        notificationManager = (NotificationManager) ActivityUtils.getTopActivity().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    Observable<DataHolder<VersionInfo>> requestLatestVersion() {
        if (null == apiClient) {
            init();
        }
        return apiClient.getService(UpgradeApiGroup.UpgradeApiService.class).
                getAppVersionInfo(AppUtils.getAppVersionCode());

    }


    public static UpgradeManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UpgradeManager();
        }
        return INSTANCE;
    }


    public static <T> VersionCall<T> createCall(Observable<T> observable) {
        return new VersionCall<>(observable);
    }


    /**
     * An empty or null URL yields a null observable, so execute on the returned call only logs and
     * returns.
     */
    public static VersionCall<ResponseBody> fetchFromUrl(String url) {
        Observable<ResponseBody> observable = getInstance().requestFromUrl(url);
        return new VersionCall<>(observable);
    }

    private int downloadTaskId;

    private void startDownload(UpgradeBuilder builder) {

        // Sets up FileDownloader before each task and keeps the task id so cancelDownload can
        // pause this task.
        FileDownloader.setup(ActivityUtils.getTopActivity());
        downloadTaskId = FileDownloader.getImpl().create(builder.url)
                .setPath(builder.path)
                .setListener(new ApkDownloadCallback(UpgradeManager.this, builder)).start();
    }

    public <T> void subscribe2(VersionCall<T> versionCall) {

        if (this.checking) {
            LogUtils.d("版本信息正在检查。。。请不要重复请求");
            return;
        }
        // The request runs on an IO thread, and VersionObserver gets results on the main thread,
        // where the handler may show dialogs.
        versionCall.observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionObserver(UpgradeManager.this, versionCall));

    }

    /**
     * Shared teardown for every end of a download: it hides the dialog if it is still alive and
     * showing, removes the notification, and clears downloading so a new download can start.
     */
    void dismissProgress(UpgradeBuilder builder) {
        UpgradeDialog dialog = builder.dialog.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (builder.notification != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        this.downloading = false;
    }

    Observable<ResponseBody> requestFromUrl(String url) {
        if (null == apiClient) {
            init();
        }
        if (!TextUtils.isEmpty(url)) {
            return apiClient.getService(UpgradeApiGroup.UpgradeApiService.class).
                    getAppVersionInfo(url,AppUtils.getAppVersionCode());
        } else {
            return null;
        }
    }

    public void cancelDownload() {
        if (this.downloading) {
            // Pausing leads FileDownloader to call the listener's paused callback, which dismisses
            // the progress UI and reports an error.
            FileDownloader.getImpl().pause(this.downloadTaskId);
        }
        this.downloading = false;

    }

    void startUpgrade(UpgradeBuilder builder) {
        // A second request during a download only logs and shows a toast; the new builder is
        // ignored.
        if (this.downloading) {
            LogUtils.d("已经在下载apk了，请不要重复请求");
            ToastUtils.showShort("正在下载中...");
            return;
        }
        this.downloading = true;
        UpgradeDialog dialog = builder.dialog.get();
        if (dialog != null) {
            // Resets the dialog to 0 of 100 before showing it, so a reused dialog does not show
            // old progress.
            dialog.updateProgress(MAX_PROGRESS, 0);
            dialog.show();
        }

        UpgradeNotification notification = builder.notification;
        if (notification != null) {
            // The notification must be a ProgressNotification here, or the cast throws.
            ProgressNotification notificationBuilder = (ProgressNotification) notification;
            // Android 8.0 and later need a channel before posting; this one is created without
            // sound, lights or vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(notification.mChannelId,
                        notification.channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId(builder.notification.mChannelId);
            }
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
        this.startDownload(builder);
    }


    /**
     * Sends one progress value to the dialog (only while it is showing), to the notification under
     * the shared id, and to the optional listener.
     */
    final void notifyProgress(int max, int current, UpgradeBuilder builder) {
        UpgradeDialog dialog = builder.dialog.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.updateProgress(max, current);
        }
        UpgradeNotification notification = builder.notification;
        if (notification != null) {
            notificationManager.notify(NOTIFICATION_ID, notification.updateProgress(max, current).build());
        }
        if (builder.listener != null) {
            builder.listener.onProgressChanged(max, current);
        }
    }
}
