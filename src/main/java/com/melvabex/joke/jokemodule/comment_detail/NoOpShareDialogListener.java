/*
 * Share dialog listener that never reports a favourite and ignores favourite, cancel, download,
 * share-success and dismiss events.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.melvabex.joke.componentservice.module.share.ShareDialogListener;

class NoOpShareDialogListener implements ShareDialogListener {

    final CommentDetailFragment fragment;

    NoOpShareDialogListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isFavorite() {
        // Always returns false, so this listener never reports a favourite state.
        return false;
    }

    @Override
    public void favorite() {

    }

    @Override
    public void cancelFavorite() {

    }

    @Override
    public void onClickDownloadVideo(String jokeId) {

    }

    @Override
    public void shareSuccessed() {

    }

    @Override
    public void onShareWindowDismiss() {

    }
}
