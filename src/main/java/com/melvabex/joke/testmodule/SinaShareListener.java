/*
 * Reacts to SINA share events started by SinaClickListener: start tells the popup listener
 * shareSuccessed, a result toasts and records the share, and errors do nothing.
 */
package com.melvabex.joke.testmodule;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

class SinaShareListener extends ShareListener {
    final SinaClickListener owner;

    SinaShareListener(SinaClickListener owner, Object... objs) {
        super(objs);
        this.owner = owner;
    }

    @Override
    public void handleStart(SHARE_MEDIA share_media, Object... objs) {
        owner.holder.listener.shareSuccessed();
    }

    @Override
    public void handleResult(SHARE_MEDIA share_media, Object... objs) {
        // The toast shows before the share is recorded, the reverse of the QQ and QZONE listeners.
        ToastUtils.showShort("分享成功");
        ShareStats.recordShare(owner.holder.shareInfo, share_media);
    }

    @Override
    public void handleError(SHARE_MEDIA share_media, Throwable throwable, Object... objs) {

    }

}
