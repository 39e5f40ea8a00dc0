/*
 * Handles the WEIXIN button: it requires the client, lets copyToClipboard(true) end the click,
 * then tries ShareManager.shareWithCopyFallback, and only when that returns false shares to
 * WEIXIN_CIRCLE through ShareHelper.share2.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

// 微信朋友圈
class WeChatClickListener implements View.OnClickListener {

    final SharePopup holder;

    WeChatClickListener(SharePopup holder) {
        this.holder =holder;
    }
    @Override
    public void onClick (View v) {
        // The install check is for WEIXIN even though the share below targets WEIXIN_CIRCLE.
        if (UMShareAPI.get(this.holder.activity).isInstall(this.holder.activity, SHARE_MEDIA.WEIXIN)) {
            if (this.holder.copyToClipboard(true)) {
                return;
            }

            ShareManager shareManager = ShareManager.getInstance();
            // On true, share2 is skipped and the popup just closes.
            if (shareManager.shareWithCopyFallback(this.holder.activity, this.holder.shareInfo, this.holder.listener)) {
                this.holder.dismiss();
            } else {
                LogUtils.d("share", new Object[]{this.holder.shareInfo.toString()});
                this.holder.shareHelper.share2(SHARE_MEDIA.WEIXIN_CIRCLE, this.holder.shareInfo, new WeChatCircleShareListener(this));
                this.holder.dismiss();
            }
        } else {
            ToastUtils.showShort("该手机尚未安装微信客户端，暂且无法分享");
        }

    }
}
