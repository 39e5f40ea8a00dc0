/*
 * On a long press, copies the trimmed text shown in the fragment's tvContent to the system
 * clipboard and shows a short confirming toast.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class CopyCommentLongClickListener implements View.OnLongClickListener {

    final CommentDetailFragment fragment;

    CopyCommentLongClickListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager mClipboard = (ClipboardManager) fragment.getContext().getSystemService("clipboard");
        mClipboard.setText(fragment.tvContent.getText().toString().trim());
        ToastUtils.showShort("已复制到粘贴板");
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
