/*
 * Answers a tap on deleted content with a short toast only; it opens nothing and calls no
 * listener.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class DeletedContentClickListener implements View.OnClickListener {
    final JokeListBaseHolder holder;

    DeletedContentClickListener(JokeListBaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShort("内容删除了，去看看别的吧~");
    }
}
