/*
 * Handles the outcome of a READ_PHONE_STATE request; a grant does nothing.
 */
package com.melvabex.joke.streamapp;

import android.support.v4.app.ActivityCompat;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {
    final PermissionGuideDialog dialog;

    PermissionResultConsumer(final PermissionGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(final Boolean b) throws Exception {
        // null counts as a denial, as false does.
        if (b == null || !b) {
            EventReporter.reportEvent180();
            // After a denial the rationale check is false once the user chose not to be asked
            // again, and only then is the flag set.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(dialog.activity, "android.permission.READ_PHONE_STATE")) {
                AppPreferences.setClickTipAgain(true);
            }
        }
    }
}
