/*
 * Share-dialog callbacks for a comment share that take no action: every event method is empty.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.melvabex.joke.componentservice.module.share.ShareDialogListener;

class MyCommentShareListener implements ShareDialogListener {
    final MyCommentShareClickListener parent;

    MyCommentShareListener(MyCommentShareClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void cancelFavorite() {
    }

    @Override
    public void favorite() {
    }

    @Override
    public void onClickDownloadVideo(String url) {//下载视频
    }

    @Override
    public void onShareWindowDismiss() {//分享窗口关闭
    }

    @Override
    public void shareSuccessed() {//分享成功
    }

    @Override
    public boolean isFavorite() {
        // Always false, so the dialog treats the shared comment as not favorited.
        return false;
    }
}
