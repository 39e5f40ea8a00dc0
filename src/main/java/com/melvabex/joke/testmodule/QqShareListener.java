/*
 * Reacts to QQ share events started by QqClickListener, reaching popup state through owner.holder.
 * Start notifies the popup listener, a result records the share and shows a toast, and errors only
 * log the stack trace.
 */
package com.melvabex.joke.testmodule;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

class QqShareListener extends ShareListener {

    final QqClickListener owner;

    QqShareListener(QqClickListener owner, Object... objs) {
        super(objs);
        this.owner = owner;
    }

    @Override
    public void handleStart(SHARE_MEDIA share_media, Object... objs) {
        // shareSuccessed is sent from the start callback, not from handleResult.
        this.owner.holder.listener.shareSuccessed();
    }

    @Override
    public void handleError(SHARE_MEDIA share_media, Throwable throwable, Object... objs) {
        LogUtils.d("throwable:" + Log.getStackTraceString(throwable));
    }

    @Override
    public void handleResult(SHARE_MEDIA share_media, Object... objs) {
        ShareStats.recordShare(this.owner.holder.shareInfo, share_media);
        ToastUtils.showShort("分享成功");
    }

}
