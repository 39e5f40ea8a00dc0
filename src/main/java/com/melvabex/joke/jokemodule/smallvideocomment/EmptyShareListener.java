/*
 * Share dialog listener for the detail fragment that takes no action on any callback. Download,
 * dismiss, share success, favorite and cancel favorite are all empty, and isFavorite always
 * reports false.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.melvabex.joke.componentservice.module.share.ShareDialogListener;

final class EmptyShareListener implements ShareDialogListener {

    final SVideoCommentDetailFragment fragment;

    EmptyShareListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickDownloadVideo(String url) {
    }

    @Override
    public void onShareWindowDismiss() {
    }

    @Override
    public void shareSuccessed() {
    }

    @Override
    public void favorite() {
    }

    @Override
    public void cancelFavorite() {
    }

    @Override
    public boolean isFavorite() {
        return false;
    }
}
