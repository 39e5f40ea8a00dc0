/*
 * Debounced click handler for the bind-phone screen's copy row. Repeat taps arriving too quickly
 * are dropped by the ButterKnife base class, and the rest call the fragment's onLlCopyClicked.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneCopyClickListener extends DebouncingOnClickListener {
  final BindPhoneFragment_ViewBinding binding;
  final BindPhoneFragment fragment;

  BindPhoneCopyClickListener(BindPhoneFragment_ViewBinding binding, BindPhoneFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onLlCopyClicked();
  }
}
