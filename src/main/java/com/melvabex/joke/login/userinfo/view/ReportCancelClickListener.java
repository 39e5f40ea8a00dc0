/*
 * Debounced click handler for the homepage report dialog's cancel control. Each tap that passes
 * the ButterKnife debounce calls PersonalHomePageReportDialog.onTvCancelClicked, so rapid repeat
 * taps are filtered out first.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportCancelClickListener extends DebouncingOnClickListener {
    final PersonalHomePageReportDialog_ViewBinding binding;

    final PersonalHomePageReportDialog dialog;

    ReportCancelClickListener(PersonalHomePageReportDialog_ViewBinding binding, PersonalHomePageReportDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
        dialog.onTvCancelClicked();
    }
}
