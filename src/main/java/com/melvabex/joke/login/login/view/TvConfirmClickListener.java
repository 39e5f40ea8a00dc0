/*
 * Forwards a debounced click to FindPwdFragment.onTvConfirmClicked; FindPwdFragment_ViewBinding
 * installs it on the view it binds as tvConfirm.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvConfirmClickListener extends DebouncingOnClickListener {
  final FindPwdFragment_ViewBinding binding;
  final FindPwdFragment fragment;
  TvConfirmClickListener(FindPwdFragment_ViewBinding binding,FindPwdFragment fragment) {
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onTvConfirmClicked();
  }
}
