/*
 * Forwards the share dialog's dismissal to the popup listener through onShareWindowDismiss,
 * skipping the call when no listener is set.
 */
package com.melvabex.joke.testmodule;

import android.content.DialogInterface;

class ShareDismissListener implements DialogInterface.OnDismissListener{

    final SharePopup holder;

    ShareDismissListener(SharePopup holder) {
        this.holder =holder;
    }

    public void onDismiss(DialogInterface dialog) {
        if (this.holder.listener != null) {
            this.holder.listener.onShareWindowDismiss();
        }

    }
}
