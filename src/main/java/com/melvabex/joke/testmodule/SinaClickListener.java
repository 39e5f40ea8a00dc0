/*
 * Shares the popup's content to SINA through ShareHelper.share2 when the client is installed, and
 * shows a toast otherwise.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

// 微博
class SinaClickListener implements View.OnClickListener {

    final SharePopup holder;

    SinaClickListener(SharePopup holder) {
        this.holder =holder;
    }


    @Override
    public void onClick(View v) {
        if (!UMShareAPI.get(this.holder.activity).isInstall(this.holder.activity, SHARE_MEDIA.SINA)) {
            ToastUtils.showShort("该手机尚未安装微博客户端，暂且无法分享");
        } else {
            this.holder.shareHelper.share2(SHARE_MEDIA.SINA, this.holder.shareInfo, new SinaShareListener(this));
        }

        // Unlike the QQ and WEIXIN buttons, the popup closes here whether or not a share started,
        // and no clipboard check runs.
        this.holder.dismiss();
    }
}
