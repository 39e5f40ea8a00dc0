/*
 * Debounced click handler that sends taps on the change-phone send control to the fragment's
 * onTvSendClicked. Rapid repeat taps are dropped by DebouncingOnClickListener.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneNumSendClickListener extends DebouncingOnClickListener {
  final ChangePhoneNumFragment_ViewBinding binding;
  final ChangePhoneNumFragment fragment;

  ChangePhoneNumSendClickListener(ChangePhoneNumFragment_ViewBinding binding, ChangePhoneNumFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onTvSendClicked();
  }
}
