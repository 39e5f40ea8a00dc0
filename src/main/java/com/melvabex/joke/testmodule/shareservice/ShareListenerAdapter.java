/*
 * Carries the caller's ShareDialogListener and ShareContent into the SDK share callbacks for
 * ShareServiceImpl.showShare. On start it calls shareSuccessed, and on a reported result it
 * records the share in ShareStats and shows a toast. An error triggers no action.
 */
package com.melvabex.joke.testmodule.shareservice;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.testmodule.ShareListener;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

/**
 * @description: 创建ShareListener将分享回调数据转发到客户端
 */
class ShareListenerAdapter extends ShareListener{
    final ShareDialogListener listener;
    final ShareContent shareContent;
    final ShareServiceImpl service;

    ShareListenerAdapter(ShareServiceImpl service, final Object[] refs, ShareDialogListener listener,
                                ShareContent shareContent) {
        super(refs);
        this.service = service;
        this.listener = listener;
        this.shareContent = shareContent;
    }

    @Override
    public void handleResult(final SHARE_MEDIA share_media, final Object... refs) {
        // Tracking runs before the toast, and both happen only when the SDK reports a result.
        ShareStats.recordShare(shareContent, share_media);
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void handleStart(SHARE_MEDIA share_media, Object... refs) {
        // This fires at share start, not on completion, so the client hears of it before any
        // result arrives.
        listener.shareSuccessed();
    }

    @Override
    public void handleError(SHARE_MEDIA share_media, Throwable throwable, Object... refs) {

    }
}
