/*
 * Watches the current-number field of the change-phone fragment and, once it holds a complete
 * phone number, asks the presenter whether that number is bound.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class ChangePhoneCurNumTextListener implements EditTextUtils.IOnTextCompletedListener {
  final ChangePhoneNumFragment fragment;

  ChangePhoneCurNumTextListener(ChangePhoneNumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(boolean completed) {
    // The completed flag is ignored; completeness is read again from the view itself.
    if(this.fragment.curPhoneNumView.isPhoneNumComplete()) {
      this.fragment.getPresenter().checkIsBindPhone(this.fragment.curPhoneNumView.getNumStr());
    }
  }
}
