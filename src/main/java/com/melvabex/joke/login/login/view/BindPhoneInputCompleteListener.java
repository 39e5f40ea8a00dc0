/*
 * Receives the full code once the verification code view reports completion. It then asks the
 * fragment's presenter to bind with LOGIN_TYPE_MOBILE_ONLY, passing the phone number currently
 * shown in the fragment's phone view.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.login.login.presenter.LoginPresenter;

class BindPhoneInputCompleteListener implements VerificationCodeView.OnInputComplete {
    final BindPhoneFragment fragment;

    BindPhoneInputCompleteListener(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputCompleteListener(String code) {
        fragment.getPresenter().bind(LoginPresenter.LOGIN_TYPE_MOBILE_ONLY, fragment.phoneNumView.getNumStr(), code);
    }
}
