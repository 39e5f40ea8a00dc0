/*
 * Drives the copy/report popup for one comment. It highlights the pressed text view while the
 * popup is up, then either copies the comment text or opens the report dialog. The comment, view
 * holder and adapter context come from the CommentContentLongClickListener that created it.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.utils.CopyReportPopup;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;

class CommentCopyPopupListener implements CopyReportPopup.PopupListListener {
    final CommentContentLongClickListener owner;
    final TextView contentView;

    CommentCopyPopupListener(CommentContentLongClickListener owner, TextView contentView) {
        super();
        this.owner = owner;
        this.contentView = contentView;
    }

    @Override  // com.melvabex.joke.baselibrary.utils.CopyReportPopup$PopupListListener
    public void onDissMiss(View view, int position, int itemIndex) {
        // Dismissing the popup without a choice puts the background back to transparent.
        this.contentView.setBackgroundColor(this.owner.adapter.context.getResources().getColor(R.color.transparent));
    }

    @Override  // com.melvabex.joke.baselibrary.utils.CopyReportPopup$PopupListListener
    public void onPopupListClick(View view, int position, int itemIndex) {
        // After a choice, the background is set to white rather than transparent.
        this.contentView.setBackgroundColor(this.owner.adapter.context.getResources().getColor(R.color.white));
        // Item index 1 copies the text. Any other index, including 0, opens the report dialog for
        // the owner's comment.
        if(itemIndex == 1) {
            ((ClipboardManager)this.owner.adapter.context.getSystemService("clipboard")).setText(this.owner.holder.tv_content.getText().toString().trim());
            ToastUtils.showShort("已复制到粘贴板");
        }
        else {
            UserServiceManager.getInstance().showReportDialogComment(this.owner.comment);
        }
    }

    @Override  // com.melvabex.joke.baselibrary.utils.CopyReportPopup$PopupListListener
    public boolean showPopupList(View view, View contextView, int position) {
        // The text is highlighted for as long as the popup is showing. This method returns true in
        // every case.
        this.contentView.setBackgroundColor(this.owner.adapter.context.getResources().getColor(R.color.app_copy_bg_color));
        return true;
    }
}
