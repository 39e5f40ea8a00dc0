/*
 * Closes the feedback fragment's activity when the user picks either button of the dialog.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils.DialogCallback;

class FeedBackDialogListener extends DialogCallback {
    final FeedBackFragment fragment;

    FeedBackDialogListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        // super.onCancel() runs first so DialogCallback's own cancel handling happens before the
        // activity closes.
        super.onCancel();
        fragment.activity.finish();
    }

    @Override
    public void onConfirm() {
        fragment.activity.finish();
    }
}
