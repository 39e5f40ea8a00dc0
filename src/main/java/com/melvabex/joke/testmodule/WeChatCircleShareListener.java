/*
 * Reacts to WEIXIN_CIRCLE share events started by WeChatClickListener, reaching popup state
 * through owner.holder. Start notifies the popup listener, a result records the share, logs and
 * shows a toast, and errors are logged with their stack trace.
 */
package com.melvabex.joke.testmodule;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

class WeChatCircleShareListener extends ShareListener {

    final WeChatClickListener owner;

    WeChatCircleShareListener(WeChatClickListener owner, Object... objs) {
        super(objs);
        this.owner = owner;
    }

    @Override
    public void handleError(SHARE_MEDIA share_media, Throwable throwable, Object... objs) {
        LogUtils.d("throwable:" + Log.getStackTraceString(throwable));
    }

    @Override
    public void handleResult(SHARE_MEDIA share_media, Object... objs) {
        ShareStats.recordShare(this.owner.holder.shareInfo, share_media);
        LogUtils.e("onResult分享成功");
        ToastUtils.showShort( "分享成功");
    }



    @Override
    public void handleStart(SHARE_MEDIA share_media, Object... objs) {
        // Sent from the start callback rather than on a result.
        this.owner.holder.listener.shareSuccessed();
    }
}
