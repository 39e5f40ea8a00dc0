/*
 * Passes each completion flag for the password field, together with the fragment's etPwd, to
 * LoginManager.setTextBold.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.login.auth.LoginManager;

class PwdInputListener implements EditTextUtils.IOnTextCompletedListener {
  final LoginFragment fragment;
  PwdInputListener(LoginFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onTextChanged(boolean p0) {
    LoginManager.getInstance().setTextBold(p0, fragment.etPwd);
  }
}
