/*
 * When the user confirms the dialog, empties the fragment's media preview first and only then
 * starts photo picking, so the new selection replaces the old media.
 */
package com.melvabex.joke.postedmodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

 class ChoosePhotoCallback extends DialogUtils.DialogCallback {
    final EditArticleFragment fragment;

    ChoosePhotoCallback(EditArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.mPublishMediaView.clearMedia();
        fragment.choosePhoto();
    }
}
