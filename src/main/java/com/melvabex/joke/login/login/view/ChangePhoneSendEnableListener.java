/*
 * Text listener that enables the change-phone send button once both the current-number and
 * new-number fields hold complete phone numbers.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class ChangePhoneSendEnableListener implements EditTextUtils.IOnTextCompletedListener {
  final ChangePhoneNumFragment fragment;

  ChangePhoneSendEnableListener(ChangePhoneNumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(boolean completed) {
    // Both fields are checked on every call, whichever one changed, so the button waits for the
    // complete pair.
    if(this.fragment.curPhoneNumView.isPhoneNumComplete() && this.fragment.newPhoneNumView.isPhoneNumComplete()) {
      this.fragment.tvSend.setEnabled(true);
    }
  }
}
