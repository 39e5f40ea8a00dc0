/*
 * Reacts to QZONE share events started by QzoneClickListener: start notifies the popup listener
 * through shareSuccessed, a result records the share with its media type, logs and shows a toast,
 * and errors do nothing.
 */
package com.melvabex.joke.testmodule;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

class QzoneShareListener extends ShareListener {
    final QzoneClickListener owner;

    QzoneShareListener(QzoneClickListener owner, Object... objs){
        super(objs);
        this.owner = owner;
    }

    @Override
    public void handleResult(SHARE_MEDIA share_media, Object... objs) {
        // shareInfo is read from the popup when the result arrives, not when the share began.
        ShareStats.recordShare(owner.holder.shareInfo, share_media);
        LogUtils.e("onResult分享成功");
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void handleError(SHARE_MEDIA share_media, Throwable throwable, Object... objs) {

    }

    @Override
    public void handleStart(SHARE_MEDIA share_media, Object... objs) {
        owner.holder.listener.shareSuccessed();
    }

}
