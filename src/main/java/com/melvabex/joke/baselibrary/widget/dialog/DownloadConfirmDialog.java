package com.melvabex.joke.baselibrary.widget.dialog;

import android.content.Context;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Asks before an ad starts downloading an app: confirm or cancel goes to the ad SDK's callback.
 */
public class DownloadConfirmDialog extends CommonDialog {

    public DownloadConfirmDialog(Context context, String appInfo, DownloadConfirmCallBack callBack) {
        super(context, new CommonDialogBuilder()
                .setDesc(appInfo == null || appInfo.isEmpty() ? "确定下载该应用吗？" : "确定下载该应用吗？\n" + appInfo)
                .setCancelText("取消")
                .setOkText("下载")
                .setListener(new ConfirmCallback(callBack)));
    }

    static class ConfirmCallback extends DialogUtils.DialogCallback {
        final DownloadConfirmCallBack callBack;

        ConfirmCallback(DownloadConfirmCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onConfirm() {
            if (callBack != null) {
                callBack.onConfirm();
            }
        }

        @Override
        public void onCancel() {
            if (callBack != null) {
                callBack.onCancel();
            }
        }
    }
}
