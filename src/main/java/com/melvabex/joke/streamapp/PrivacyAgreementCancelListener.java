/*
 * Sends a debounced click to PrivacyAgreementDialog.onIvCancelViewClicked, so a quick double tap
 * reaches the dialog only once.
 */
package com.melvabex.joke.streamapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyAgreementCancelListener extends DebouncingOnClickListener {
    final PrivacyAgreementDialog_ViewBinding binding;
    final PrivacyAgreementDialog dialog;

    PrivacyAgreementCancelListener(final PrivacyAgreementDialog_ViewBinding binding, final PrivacyAgreementDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onIvCancelViewClicked();
    }
}
