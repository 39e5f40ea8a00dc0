/*
 * Forwards a debounced click to FindPwdFragment.onIvSeeViewClicked; FindPwdFragment_ViewBinding
 * installs it on the view bound as ivSee, passing itself and the fragment.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvSeeClickListener extends DebouncingOnClickListener {
  final FindPwdFragment_ViewBinding binding;
  final FindPwdFragment fragment;
  IvSeeClickListener(FindPwdFragment_ViewBinding binding,FindPwdFragment fragment) {
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onIvSeeViewClicked();
  }
}
