/*
 * A long press copies the holder's text content to the system clipboard, with surrounding
 * whitespace trimmed, and then shows a short toast.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

class CopyTextLongClickListener implements View.OnLongClickListener {
    final JokeListBaseHolder holder;

    CopyTextLongClickListener(JokeListBaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(holder.mTextContent.getText().toString().trim());
        ToastUtils.showShort("已复制到粘贴板");
        // Returning true consumes the long press, so no click is performed when the finger lifts.
        return true;
    }
}
