/*
 * Collects the dialog, notification, listener and force flag for one APK download, then hands
 * itself to UpgradeManager.startUpgrade. The manager reads these package-private fields for the
 * whole download.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import java.lang.ref.WeakReference;

public class UpgradeBuilder {
    /**
     * Held weakly so the builder does not keep the dialog alive; the empty default lets get()
     * return null instead of failing.
     */
    WeakReference<UpgradeDialog> dialog = new WeakReference<>(null);
    UpgradeNotification notification;
    DownloadApkListener listener;
    String url;
    String path;
    boolean forceUpdate;

	UpgradeBuilder() {
    }

    public UpgradeBuilder setDialog(UpgradeDialog upgradeDialog) {
        this.dialog = new WeakReference<>(upgradeDialog);
        return this;
    }

    public UpgradeBuilder setNotification(UpgradeNotification notification) {
        this.notification = notification;
        return this;
    }

    public UpgradeBuilder setListener(DownloadApkListener listener) {
        this.listener = listener;
        return this;
    }

    public UpgradeBuilder setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    /**
     * @param url  下载地址
     * @param path 下载到的文件路径
     */
    public void start(String url, String path) {
        this.url = url;
        this.path = path;
        UpgradeManager.getInstance().startUpgrade(this);
    }

}
