package com.melvabex.joke.testmodule;

import android.view.View;

/**
 * Closes the popup without sharing or copying anything.
 */
class CancelClickListener2 implements View.OnClickListener {@Override
    public void onClick(final View v) {
        dialog.dismiss();
    }

    final SharePopup dialog;

    CancelClickListener2 (final SharePopup dialog) {
        this.dialog = dialog;
    }
}
