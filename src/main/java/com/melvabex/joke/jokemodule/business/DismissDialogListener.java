/*
 * Dialog button handler that only dismisses the dialog it is attached to, whichever button was
 * pressed.
 */
package com.melvabex.joke.jokemodule.business;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final GameWebViewClient client;

    DismissDialogListener(GameWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
