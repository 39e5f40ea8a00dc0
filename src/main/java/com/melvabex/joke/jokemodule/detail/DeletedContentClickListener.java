/*
 * Click handler for deleted content: every tap only shows a fixed short toast, and nothing is
 * opened or changed.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class DeletedContentClickListener implements View.OnClickListener {
  final JokeDetailFragment fragment;

  DeletedContentClickListener(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void onClick(View view) {
    ToastUtils.showShort("内容删除了，去看看别的吧~");
  }
}
