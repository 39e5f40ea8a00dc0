/*
 * Receives share lifecycle callbacks for a share started by ShareButtonListener, and reaches the
 * popup through that listener. On start it notifies the popup's ShareDialogListener, on a result
 * it shows a toast and records the share in ShareStats, and on an error it only logs the stack
 * trace.
 */
package com.melvabex.joke.testmodule;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

class ShareCallback extends ShareListener {final ShareButtonListener clickListener;

    ShareCallback (final ShareButtonListener clickListener, final Object... refs) {
        super(refs);
        this.clickListener = clickListener;
    }

    @Override
    public void handleResult(final SHARE_MEDIA share_media, final Object... refs) {
        LogUtils.e("onResult分享成功");
        ToastUtils.showShort("分享成功");
        ShareStats.recordShare(clickListener.dialog.shareInfo, share_media);
    }

    @Override
    public void handleError(final SHARE_MEDIA share_media, final Throwable throwable, final Object... refs) {
        LogUtils.d("throwable:" + Log.getStackTraceString(throwable));
    }

    @Override
    public void handleStart(SHARE_MEDIA share_media, Object... refs) {
        // shareSuccessed is called when the share starts, so it runs before the outcome is known.
        clickListener.dialog.listener.shareSuccessed();
    }
}
