/*
 * Long-press handler that copies the detail fragment's tvContent text, trimmed, to the system
 * clipboard and shows a short toast.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class CopyTextLongClickListener implements View.OnLongClickListener {

    final SVideoCommentDetailFragment fragment;

    CopyTextLongClickListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager cmb = (ClipboardManager) fragment.getContext().getSystemService("clipboard");
        cmb.setText(fragment.tvContent.getText().toString().trim());
        ToastUtils.showShort("已复制到粘贴板");
        // Returning true marks the long press as consumed, so no click follows it.
        return true;
    }
}
