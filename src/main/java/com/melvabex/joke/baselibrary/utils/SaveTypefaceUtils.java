/*
 * Lazily created singleton that makes sure three font files exist under the app's internal
 * files/fonts directory. Any missing file is downloaded, and AppPreferences records whether each
 * one is present. init runs the three checks once until setInitialized(false) re-arms it. A failed
 * 55 or 65 download re-runs its check through Font55Listener or Font65Listener, and the 75 font
 * reports to TypefaceResultListener.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

import java.io.File;

public class SaveTypefaceUtils {
    private final String url55 = "https://cdn.example/HYQiHei-55S.otf";
    private final String url65 = "https://cdn.example/HYQiHei-65S.otf";
    private final String url75 = "https://cdn.example/HYQiHei-75W.otf";
    private boolean initialized;
    private static SaveTypefaceUtils instance;

    private SaveTypefaceUtils() {

    }

    public static SaveTypefaceUtils getInstance() {
        if (null == instance) {
            synchronized (SaveTypefaceUtils.class) {
                if (instance == null) {
                    instance = new SaveTypefaceUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The preference reflects the file state at check time. When the file is missing it is set to
     * false, and nothing in this method sets it back to true once the download finishes.
     */
    final void ensureFont55() {
        String filePath = getFont55Path();
        boolean fileExists = isFileExists(filePath);
        if (fileExists) {
            AppPreferences.setHyqihei55sDownloaded(true);
        } else {
            AppPreferences.setHyqihei55sDownloaded(false);
            downloadFont(url55, getFont55Path(), new Font55Listener(this));
        }
    }

    final void ensureFont65() {
        String filePath = getFont65Path();
        boolean fileExists = isFileExists(filePath);
        if (fileExists) {
            AppPreferences.setHyqihei65sDownloaded(true);
        } else {
            AppPreferences.setHyqihei65sDownloaded(false);
            downloadFont(url65, getFont65Path(), new Font65Listener(this));
        }
    }

    final void ensureFont75() {
        String filePath = getFont75Path();
        boolean fileExists = isFileExists(filePath);
        if (fileExists) {
            AppPreferences.setHyqihei75sDownloaded(true);
        } else {
            AppPreferences.setHyqihei75sDownloaded(false);
            downloadFont(url75, getFont75Path(), new TypefaceResultListener(this));
        }
    }

    public String getFont65Path() {
        return PathUtils.getInternalAppFilesPath()+ File.separator+"fonts"+File.separator+"HYQiHei-65S.otf";
    }
    public String getFont75Path() {
        return PathUtils.getInternalAppFilesPath()+ File.separator+"fonts"+File.separator+"HYQiHei-75S.otf";
    }

    /**
     * Only fonts 55 and 65 are checked; the 75 file does not affect readiness.
     */
    public boolean areFontsReady() {
        return isFileExists(getFont55Path()) && isFileExists(getFont65Path());
    }

    public void init() {
        if (initialized) {
            return;
        }
        // The flag is set before the checks run, so calls made while they are in progress return
        // at once.
        initialized = true;
        ensureFont55();
        ensureFont65();
        ensureFont75();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getFont55Path() {
        return PathUtils.getInternalAppFilesPath()+ File.separator+"fonts"+File.separator+"HYQiHei-55S.otf";
    }


    private void downloadFont(String resourcesUrl, String localPath, final OperationResultListener listener) {
        // This signed URL is only logged.
        String typefaceTimestampUrl = UrlSigner.getInstance().signUrlTypeFour(resourcesUrl);

        LogUtils.d("typefaceTimestampUrl::" + typefaceTimestampUrl);

        // The request signs the URL again and may use any network, not only wifi. It writes
        // straight to localPath and reports through FontDownloadCallback, which gets this instance
        // and the per-font listener.
        com.liulishuo.filedownloader.FileDownloader.getImpl().create(UrlSigner.getInstance().signUrlTypeFour(resourcesUrl))
                .setWifiRequired(false)
                .setPath(localPath).setListener(new FontDownloadCallback(this, listener))
                .start();
    }

    public boolean isFileExists(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public interface OperationResultListener {
        public void onSuccess();

        public void onFail(String msg);
    }
}
