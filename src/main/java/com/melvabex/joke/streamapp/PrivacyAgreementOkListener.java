/*
 * Sends a debounced click to PrivacyAgreementDialog.onIvOkViewClicked, so a quick double tap
 * reaches the dialog only once.
 */
package com.melvabex.joke.streamapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyAgreementOkListener extends DebouncingOnClickListener {
    final PrivacyAgreementDialog_ViewBinding binding;
    final PrivacyAgreementDialog dialog;

    PrivacyAgreementOkListener(final PrivacyAgreementDialog_ViewBinding binding, final PrivacyAgreementDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        dialog.onIvOkViewClicked();
    }
}
