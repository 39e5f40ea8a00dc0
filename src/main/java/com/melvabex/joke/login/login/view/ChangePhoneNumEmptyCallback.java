/*
 * Dialog callback for the change-phone fragment. Its confirm handler is empty, so confirming
 * triggers no action here.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

class ChangePhoneNumEmptyCallback extends DialogUtils.DialogCallback {
  final ChangePhoneNumFragment fragment;

  ChangePhoneNumEmptyCallback(ChangePhoneNumFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onConfirm() {
  }
}
