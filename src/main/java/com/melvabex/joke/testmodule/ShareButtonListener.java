/*
 * Handles the WEIXIN share button of a SharePopup. If WeChat is not installed, it shows a toast
 * and stops. Otherwise it first tries ShareManager's copy fallback, and only if that returns false
 * does it start a WEIXIN share through the popup's shareHelper with a ShareCallback. The popup is
 * dismissed on both share paths.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareButtonListener implements View.OnClickListener {
    final SharePopup dialog;

    ShareButtonListener (final SharePopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //微信
        final UMShareAPI share = UMShareAPI.get(dialog.activity);
        boolean result = share.isInstall(dialog.activity, SHARE_MEDIA.WEIXIN);
        if (!result) {
            ToastUtils.showShort("该手机尚未安装微信客户端，暂且无法分享");
            return;
        } else if (!dialog.copyToClipboard(true)) {
            boolean shareResult = ShareManager.getInstance().shareWithCopyFallback(dialog.activity,
                    dialog.shareInfo, dialog.listener);
            if(shareResult){
                dialog.dismiss();
                return;
            }

            dialog.shareHelper.share2(SHARE_MEDIA.WEIXIN, dialog.shareInfo, new ShareCallback(this));
            dialog.dismiss();
        }
    }
}
