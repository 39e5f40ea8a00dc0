/*
 * Forwards a debounced click to FindPwdFragment.onTvSendClicked; FindPwdFragment_ViewBinding
 * installs it on the view it binds as tvSend.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvSendClickListener extends DebouncingOnClickListener {
  final FindPwdFragment_ViewBinding binding;
  final FindPwdFragment fragment;
  TvSendClickListener(FindPwdFragment_ViewBinding binding,FindPwdFragment fragment) {
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onTvSendClicked();
  }
}
