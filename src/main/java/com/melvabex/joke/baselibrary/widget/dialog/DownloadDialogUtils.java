package com.melvabex.joke.baselibrary.widget.dialog;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Download confirmation of ad SDKs: the listener they call before downloading an app shows
 * DownloadConfirmDialog with the app's info.
 */
public class DownloadDialogUtils {

    public static final DownloadConfirmListener downloadConfirmListener = new ConfirmListener();

    /**
     * The address of the app info (name, version, permissions) behind an SDK info url.
     */
    public static String getApkInfoUrl(String infoUrl) {
        if (infoUrl == null) {
            return null;
        }
        return infoUrl + (infoUrl.contains("?") ? "&" : "?") + "resType=api";
    }

    /**
     * Options of the confirmation (none are set by the app; the defaults apply).
     */
    public static class Builder {
    }

    static class ConfirmListener implements DownloadConfirmListener {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            new DownloadConfirmDialog(activity, getApkInfoUrl(infoUrl), callBack).show();
        }
    }
}
