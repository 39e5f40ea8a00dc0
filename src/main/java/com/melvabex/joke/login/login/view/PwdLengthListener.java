/*
 * Watches both phone and password. Only in password mode, it stores the combined flag in pwdValid
 * and enables login for a complete phone plus at least six password characters.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class PwdLengthListener implements EditTextUtils.IOnTextCompletedListener {
  final LoginFragment fragment;
  PwdLengthListener(LoginFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onTextChanged(boolean p0) {
    // 仅密码登录模式下处理
    if (fragment.loginMode != 2) {
      return;
    }
    fragment.pwdValid = p0;
    // For example, a complete phone with five characters stays disabled, and six characters enable
    // it.
    fragment.setLoginEnabled(fragment.isPhoneValid() && fragment.etPwd.getText().toString().length() >= 6);
  }
}
