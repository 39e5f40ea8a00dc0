/*
 * Share-dialog callbacks for the fragment that take no action: isFavorite answers false, and the
 * favorite, cancel, download, share-success and dismiss callbacks have empty bodies.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.module.share.ShareDialogListener;

class MyShareListener implements ShareDialogListener {
    final MyFragment fragment;

    MyShareListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public void favorite() {
    }

    @Override
    public void cancelFavorite() {
    }

    @Override
    public void onClickDownloadVideo(String uri) {
    }

    @Override
    public void shareSuccessed() {
    }

    @Override
    public void onShareWindowDismiss() {
    }
}
