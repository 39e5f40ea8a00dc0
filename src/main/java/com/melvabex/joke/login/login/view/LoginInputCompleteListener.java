/*
 * Receives the finished code from a VerificationCodeView and passes it, together with the
 * fragment, to LoginFragment's static loginWithVerifyCode.
 */
package com.melvabex.joke.login.login.view;

class LoginInputCompleteListener implements VerificationCodeView.OnInputComplete {
    final LoginFragment loginFragment;

    LoginInputCompleteListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onInputCompleteListener(String res) {
        LoginFragment.loginWithVerifyCode(loginFragment, res);
    }
}
