/*
 * Long-press handler that copies the trimmed text content to the clipboard and shows a toast.
 */
package com.melvabex.joke.jokemodule.detail;

import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class TextLongClickListener implements View.OnLongClickListener {
    final JokeDetailFragment fragment;

    TextLongClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        ((ClipboardManager) this.fragment.getContext().getSystemService("clipboard")).setText(this.fragment.mTvTextContent.getText().toString().trim());
        ToastUtils.showShort("已复制到粘贴板");
        // Returning false leaves the long click unconsumed, so other long-click handling may still
        // run.
        return false;
    }
}
