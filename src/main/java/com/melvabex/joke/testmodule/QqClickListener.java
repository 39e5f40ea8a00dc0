/*
 * Shares the popup's content to QQ through ShareHelper.share2 when the client is installed, and
 * shows a toast otherwise.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

// qq好友
class QqClickListener implements View.OnClickListener {

    final SharePopup holder;

    QqClickListener(SharePopup holder){
        this.holder =holder;
    }

    @Override
    public void onClick(View v) {
        if (UMShareAPI.get(this.holder.activity).isInstall(this.holder.activity, SHARE_MEDIA.QQ)) {
            // A true result from copyToClipboard ends the click here, with no share and the popup
            // left open.
            if (this.holder.copyToClipboard(false)) {
                return;
            }

            holder.shareHelper.share2(SHARE_MEDIA.QQ, holder.shareInfo, new QqShareListener(this));
            this.holder.dismiss();
        } else {
            ToastUtils.showShort("该手机尚未安装QQ客户端，暂且无法分享");
        }

    }
}
