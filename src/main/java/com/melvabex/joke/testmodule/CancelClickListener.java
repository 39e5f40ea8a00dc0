/*
 * Routes a click on the dialog's cancel view to CopyShareInfoDialog.onTvCancelClicked, which
 * dismisses it; the DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final CopyShareInfoDialog_ViewBinding binding;
    final CopyShareInfoDialog dialog;

    CancelClickListener(CopyShareInfoDialog_ViewBinding binding, CopyShareInfoDialog target) {
        this.binding = binding;
        this.dialog = target;
    }

    @Override
    public void doClick(View view) {
        dialog.onTvCancelClicked();
    }
}
