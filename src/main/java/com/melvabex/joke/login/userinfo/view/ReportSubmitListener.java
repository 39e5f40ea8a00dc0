/*
 * Submits a report when the dialog's complete control is clicked. The text comes from the
 * free-text box or from the selected list item's desc. It is logged through LoginEventTracker and
 * sent through ReportManager with the dialog's target id, name and type; then a toast is shown and
 * the dialog is dismissed.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.auth.ReportManager;

class ReportSubmitListener implements View.OnClickListener {
    final ReportDialog dialog;

    ReportSubmitListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String content;
        // A visible edit box means the free-text item was chosen (see ReportReasonSelectListener).
        if (dialog.editText.getVisibility() == View.VISIBLE) {
            content = dialog.editText.getText().toString().trim();
        } else {
            PersonalSettingItem item = dialog.reportAdapter.getItem(dialog.selectedIndex);
            content = item.desc;
        }
        LoginEventTracker.reportContentReport(dialog.reportType, dialog.reportTargetId, dialog.reportTargetName, content);
        ReportManager.getInstance().report(dialog.reportTargetId, dialog.reportTargetName, content, dialog.reportType);
        ToastUtils.showShort("举报成功");
        dialog.dismiss();
    }
}
