/*
 * Handles the close button of a ReportDialog. While the free-text editor is visible, a tap returns
 * to the reason list; otherwise it dismisses the dialog.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

class CloseClickListener implements View.OnClickListener {
    final ReportDialog dialog;

    CloseClickListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        //如果当前是其它页面，则切回到举报原因列表
        if (dialog.editText.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(dialog.editText);
            dialog.editText.setVisibility(View.GONE);
            dialog.recyclerView.setVisibility(View.VISIBLE);
            // Puts the complete button back to the dialog's otherSelected flag, the state it has
            // while the list is shown.
            dialog.reportTitleView.setCompleteEnabled(dialog.otherSelected);
        } else {
            dialog.dismiss();
        }
    }
}
