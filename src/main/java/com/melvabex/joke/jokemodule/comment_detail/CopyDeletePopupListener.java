/*
 * Handles the copy/delete popup shown on long press of a reply the user may delete. While the
 * popup is up it tints the reply text. Option 1 copies the trimmed text to the clipboard, and any
 * other option asks the adapter's reply listener to delete the comment. The owning long-click
 * listener supplies the adapter, holder, comment and position.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.CopyReportPopup;
import com.melvabex.joke.jokemodule.R;

/**
 * 评论长按复制 本人删除点击
 */
class CopyDeletePopupListener implements CopyReportPopup.PopupListListener {

    final ReplyCommentLongClickListener owner;

    final TextView contentView;

    CopyDeletePopupListener(ReplyCommentLongClickListener owner, TextView tvReplyContent) {
        this.owner = owner;
        this.contentView = tvReplyContent;
    }

    @Override
    public boolean showPopupList(View adapterView, View contextView, int position) {
        // Marks the pressed text with the copy background colour while the popup is open.
        contentView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.app_copy_bg_color));
        return true;
    }

    @Override
    public void onPopupListClick(View contextView, int contextPosition, int position) {
        // Resets the background to white before acting on the chosen item.
        contentView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.white));
        // Index 1 is copy. Every other index, including 0, falls through to delete.
        if (position == 1) {
            ClipboardManager cmb =
                    (ClipboardManager) owner.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);

            // Reads the holder's text at click time and trims outer whitespace, e.g. "  hi " is
            // copied as "hi", then shows a short toast.
            cmb.setText(owner.holder.tvReplyContent.getText().toString().trim());
            ToastUtils.showShort("已复制到粘贴板");
        } else {
            // When no reply listener is set, choosing delete does nothing.
            if (owner.adapter.replyListener != null) {
                owner.adapter.replyListener.onDeleteComment(owner.comment, owner.position);
            }
        }
    }

    @Override
    public void onDissMiss(View contextView, int contextPosition, int position) {
        // On dismiss the background becomes transparent, not white as after a click.
        contentView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.transparent));
    }
}
