/*
 * Passes the boolean that EditTextUtils reports for the report box directly to
 * reportTitleView.setCompleteEnabled on each text change.
 */
package com.melvabex.joke.login.userinfo.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class ReportTextWatcherListener implements EditTextUtils.IOnTextCompletedListener {
    final ReportDialog dialog;

    ReportTextWatcherListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(boolean empty) {
        dialog.reportTitleView.setCompleteEnabled(empty);
    }
}
