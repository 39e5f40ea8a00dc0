/*
 * Sends a debounced click to PermissionGuideDialog.onViewClicked, so a quick double tap reaches
 * the dialog only once.
 */
package com.melvabex.joke.streamapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PermissionGuideClickListener extends DebouncingOnClickListener {
    final PermissionGuideDialog_ViewBinding binding;
    final PermissionGuideDialog dialog;

    PermissionGuideClickListener(final PermissionGuideDialog_ViewBinding binding, final PermissionGuideDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onViewClicked();
    }
}
