/*
 * Closes its SharePopup when the view it is attached to is clicked.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

class SharePopupCloseClickListener implements View.OnClickListener {@Override
    public void onClick(final View v) {
        dialog.dismiss();
    }

    final SharePopup dialog;

    SharePopupCloseClickListener (final SharePopup dialog) {
        this.dialog = dialog;
    }
}
