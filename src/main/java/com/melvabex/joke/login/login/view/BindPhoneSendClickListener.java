/*
 * Debounced click handler for the bind-phone send control. Each accepted tap calls the fragment's
 * onTvSendClicked, and the ButterKnife base class suppresses rapid repeats.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneSendClickListener extends DebouncingOnClickListener {
  final BindPhoneFragment_ViewBinding binding;
  final BindPhoneFragment fragment;

  BindPhoneSendClickListener(BindPhoneFragment_ViewBinding binding, BindPhoneFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onTvSendClicked();
  }
}
