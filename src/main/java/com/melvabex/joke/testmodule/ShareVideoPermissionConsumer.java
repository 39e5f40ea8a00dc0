/*
 * Receives the result of a storage-permission request as an RxJava Consumer. When the permission
 * is granted it attaches the video to the prepared ShareAction and shares it. When it is denied it
 * shows a short toast asking for storage permission.
 */
package com.melvabex.joke.testmodule;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMVideo;

import io.reactivex.functions.Consumer;

class ShareVideoPermissionConsumer implements Consumer<Boolean>{

    final ShareHelper helper;
    final ShareAction action;
    final UMVideo video;

    ShareVideoPermissionConsumer(ShareHelper helper,ShareAction action,UMVideo video){

        this.helper = helper;
        this.action = action;
        this.video = video;
    }
    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // The Boolean is unboxed here, so the permission stream must emit a non-null value.
        if (aBoolean) {
            action.withMedia(video).share();
        } else {
            ToastUtils.showShort("请授予存储权限才能分享");
        }
    }
}
