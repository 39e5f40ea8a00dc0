/*
 * Sends a debounced click to NotifyDialog.onIvCloseViewClicked, so a quick double tap reaches the
 * dialog only once.
 */
package com.melvabex.joke.streamapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotifyDialogCloseListener extends DebouncingOnClickListener {
    final NotifyDialog_ViewBinding binding;
    final NotifyDialog dialog;

    NotifyDialogCloseListener(final NotifyDialog_ViewBinding binding, final NotifyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onIvCloseViewClicked();
    }
}
