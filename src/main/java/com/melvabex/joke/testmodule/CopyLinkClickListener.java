/*
 * Copies the link URL of its SharePopup to the system clipboard when clicked, shows a short toast,
 * then closes the popup. It reads the popup's activity and shareInfo fields and keeps no state of
 * its own.
 */
package com.melvabex.joke.testmodule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class CopyLinkClickListener implements View.OnClickListener {
    final SharePopup dialog;

    CopyLinkClickListener (SharePopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) dialog.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed, and only getLinkUrl() supplies the copied text.
        ClipData mClipData = ClipData.newPlainText("text", dialog.shareInfo.getLinkUrl());
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");

        dialog.dismiss();
    }
}
