/*
 * Handles the copy/report popup for a long-pressed comment, using the adapter, holder and comment
 * held by its owning CommentContentLongClickListener. When the popup shows, the pressed TextView
 * gets the copy highlight colour. Choosing an item sets it to white, and dismissing the popup sets
 * it to transparent. Item 1 copies the trimmed comment text to the clipboard and shows a toast.
 * Every other item goes to the adapter's click listener as a delete request.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.CopyReportPopup;
import com.melvabex.joke.jokemodule.R;

class CommentPopupListener implements CopyReportPopup.PopupListListener {
    final CommentContentLongClickListener owner;
    final TextView itemView;

   CommentPopupListener(CommentContentLongClickListener owner, TextView itemView) {
        this.owner=owner;
        this.itemView=itemView;
    }
    @Override
    public void onDissMiss(View contentView, int contentViewHeight, int popWidth) {
        itemView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.transparent));
    }

    @Override
    public void onPopupListClick(View contextView, int contentViewHeight, int position) {
        itemView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.white));
        if (position == 1) {
            ClipboardManager manager = (ClipboardManager) owner.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(owner.holder.tv_content.getText().toString().trim());
            ToastUtils.showShort("已复制到粘贴板");
        } else {
            // If no click listener is set, choices other than copy do nothing beyond the
            // background change.
            if (owner.adapter.clickListener != null) {
                owner.adapter.clickListener.onDeleteComment(owner.comment, position);
            }
        }
    }

    @Override
    public boolean showPopupList(View adapterView, View contextView, int contentViewHeight) {
        itemView.setBackgroundColor(owner.adapter.context.getResources().getColor(R.color.app_copy_bg_color));
        return true;// 是否显示返回true是显示
    }

}
