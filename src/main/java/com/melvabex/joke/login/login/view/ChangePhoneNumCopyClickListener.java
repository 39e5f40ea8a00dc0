/*
 * Debounced click handler for the change-phone copy row. Each accepted tap calls the fragment's
 * onLlCopyClicked, and the ButterKnife base class suppresses rapid repeats.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneNumCopyClickListener extends DebouncingOnClickListener {
  final ChangePhoneNumFragment_ViewBinding binding;
  final ChangePhoneNumFragment fragment;

  ChangePhoneNumCopyClickListener(ChangePhoneNumFragment_ViewBinding binding, ChangePhoneNumFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onLlCopyClicked();
  }
}
