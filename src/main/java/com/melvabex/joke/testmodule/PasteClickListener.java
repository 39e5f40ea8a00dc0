/*
 * Routes a click on the dialog's paste view to CopyShareInfoDialog.onTvPasteClicked, through the
 * same debounced base class, so a quick double tap opens WeChat only once.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasteClickListener extends DebouncingOnClickListener {
    final CopyShareInfoDialog_ViewBinding binding;
    final CopyShareInfoDialog dialog;

    PasteClickListener(CopyShareInfoDialog_ViewBinding binding, CopyShareInfoDialog target) {
        this.binding = binding;
        this.dialog = target;
    }

    @Override
    public void doClick(View view) {
        dialog.onTvPasteClicked();
    }
}
