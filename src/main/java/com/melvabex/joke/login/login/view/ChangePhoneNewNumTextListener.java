/*
 * Watches the new-number field of the change-phone fragment and, once it holds a complete number,
 * asks the presenter to check it, always passing false as the second argument.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class ChangePhoneNewNumTextListener implements EditTextUtils.IOnTextCompletedListener {
  final ChangePhoneNumFragment fragment;

  ChangePhoneNewNumTextListener(ChangePhoneNumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(boolean completed) {
    // The completed flag is ignored, and the view is asked directly whether the number is
    // complete.
    if(this.fragment.newPhoneNumView.isPhoneNumComplete()) {
      this.fragment.getPresenter().checkPhoneNumIsResisted(this.fragment.newPhoneNumView.getNumStr(), false);
    }
  }
}
