/*
 * Sets the width of each report grid row: title items take 2 spans and content items take 1, so
 * two content items fit in the width of one title. A missing adapter or item falls back to 2.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.v7.widget.GridLayoutManager;

class ReportSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ReportDialog dialog;

    ReportSpanSizeLookup(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getSpanSize(int position) {
        if (dialog.reportAdapter == null || dialog.reportAdapter.getItem(position) == null) {
            return 2;
        }
        PersonalSettingItem item = dialog.reportAdapter.getItem(position);
        return item.type == PersonalSettingItem.TYPE_TITLE ? 2 : 1;
    }
}
