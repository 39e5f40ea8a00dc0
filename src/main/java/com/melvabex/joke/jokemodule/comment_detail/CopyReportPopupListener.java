/*
 * Handles the copy/report popup shown on long press of a reply the user cannot delete. While it is
 * open the reply text is tinted. Option 1 copies the trimmed text to the clipboard, and any other
 * option opens the report dialog for the comment through the user service. The adapter, holder and
 * comment come from the owning long-click listener.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.CopyReportPopup;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;

/**
 * 评论长按复制 别人举报点击
 */
class CopyReportPopupListener implements CopyReportPopup.PopupListListener {

    final ReplyCommentLongClickListener owner;

    final TextView contentView;

    CopyReportPopupListener(ReplyCommentLongClickListener owner, TextView tvReplyContent) {
        this.owner = owner;
        this.contentView = tvReplyContent;
    }

    @Override
    public boolean showPopupList(View adapterView, View contextView, int position) {
        // Tints the text with the copy background colour for as long as the popup is visible.
        contentView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.app_copy_bg_color));
        return true;
    }

    @Override
    public void onPopupListClick(View contextView, int contextPosition, int position) {
        // The background returns to white as soon as an item is chosen.
        contentView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.white));
        // Only index 1 copies; any other index reports.
        if (position == 1) {
            ClipboardManager cmb =
                    (ClipboardManager) owner.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);

            // Reads holder.tvReplyContent, which is the same view the owner passed in as
            // contentView, trimmed of outer whitespace.
            cmb.setText(owner.holder.tvReplyContent.getText().toString().trim());
            ToastUtils.showShort("已复制到粘贴板");
        } else {
            // Reporting goes through the user service singleton with the owner's comment and does
            // not involve the adapter's reply listener.
            UserServiceManager.getInstance().showReportDialogComment(owner.comment);
        }
    }

    @Override
    public void onDissMiss(View contextView, int contextPosition, int position) {
        // Dismissing clears the tint to transparent.
        contentView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.transparent));
    }
}
