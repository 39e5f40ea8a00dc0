/*
 * When the verification code view reports a complete code, asks the change-phone presenter to
 * change the phone using the typed new number and that code.
 */
package com.melvabex.joke.login.login.view;

class ChangePhoneCodeInputListener implements VerificationCodeView.OnInputComplete {
  final ChangePhoneNumFragment fragment;

  ChangePhoneCodeInputListener(ChangePhoneNumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onInputCompleteListener(String code) {
    this.fragment.getPresenter().changePhone(this.fragment.newPhoneNumView.getNumStr(), code);
  }
}
