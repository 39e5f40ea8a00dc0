/*
 * Handles completion changes in the phone field. In code mode (1) it enables login only for a
 * complete number; in password mode (2) a complete number starts the registration check.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class PhoneInputListener implements EditTextUtils.IOnTextCompletedListener {
  final LoginFragment fragment;
  PhoneInputListener(LoginFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onTextChanged(boolean p0) {
    // 1：验证码登录，2：密码登录
    if (fragment.loginMode == 1) {
      fragment.setLoginEnabled(fragment.isPhoneValid());
    } else if (fragment.loginMode == 2&& fragment.isPhoneValid()) {
      fragment.checkPhoneRegistered(fragment.getPhoneNum());
    }
  }
}
