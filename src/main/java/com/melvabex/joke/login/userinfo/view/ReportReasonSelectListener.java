/*
 * Handles taps in the report dialog's reason list. A title item with hasMore swaps the list for
 * the free-text box. A content item toggles under single selection, tracked in
 * dialog.selectedIndex, and the complete button follows that item's chosen state.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;

class ReportReasonSelectListener implements BaseRecycleAdapter.OnItemClick {
    final ReportDialog dialog;

    ReportReasonSelectListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClickListener(int position) {
        PersonalSettingItem item = dialog.reportAdapter.getItem(position);
        if (item.type == PersonalSettingItem.TYPE_TITLE && item.hasMore) {
            dialog.editText.setVisibility(View.VISIBLE);
            dialog.recyclerView.setVisibility(View.GONE);
            // Complete is enabled here only if the box already holds non-blank text after
            // trimming.
            dialog.reportTitleView.setCompleteEnabled(!StringUtils.isEmpty((CharSequence) dialog.editText.getText().toString().trim()));
        } else if (item.type == PersonalSettingItem.TYPE_CONTENT) {
            if (dialog.selectedIndex == position) {
                item.setChoose(!item.choose);
                dialog.reportAdapter.notifyItemChanged(position);
            } else {
                // Clears the old choice first, so selectedIndex must be a valid position. For
                // example, with selectedIndex 2, tapping 5 clears item 2, chooses item 5 and sets
                // selectedIndex to 5.
                dialog.reportAdapter.getItem(dialog.selectedIndex).setChoose(false);
                dialog.reportAdapter.notifyItemChanged(dialog.selectedIndex);

                item.setChoose(!item.choose);
                dialog.reportAdapter.notifyItemChanged(position);
            }
            dialog.otherSelected = item.choose;
            dialog.reportTitleView.setCompleteEnabled(item.choose);
            dialog.selectedIndex = position;
        }
    }
}
