package com.melvabex.joke.message.dialog;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Closes the bottom sheet dialog that was passed in when the sheet was configured.
 */
class DismissClickListener implements View.OnClickListener {
    final InteractMessageListDialogFragment fragment;
    final BottomSheetDialog dialog;

    DismissClickListener(InteractMessageListDialogFragment interactMessageListDialogFragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = interactMessageListDialogFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
