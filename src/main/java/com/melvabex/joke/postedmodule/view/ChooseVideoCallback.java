/*
 * When the user confirms the dialog, empties the fragment's media preview first and only then
 * starts video picking, so the new selection replaces the old media.
 */
package com.melvabex.joke.postedmodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

 class ChooseVideoCallback extends DialogUtils.DialogCallback {
    final EditArticleFragment fragment;

    ChooseVideoCallback(EditArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.mPublishMediaView.clearMedia();
        fragment.chooseVideo();
    }
}
