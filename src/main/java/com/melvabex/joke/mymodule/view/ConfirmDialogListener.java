/*
 * On confirm, copies the text captured at construction to the clipboard through FeedBackFragment;
 * cancel keeps DialogCallback's default.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils.DialogCallback;

class ConfirmDialogListener extends DialogCallback {
    final FeedBackFragment fragment;
    final String content;

    ConfirmDialogListener(FeedBackFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onConfirm() {
        fragment.copyToClipboard(content);
    }
}
