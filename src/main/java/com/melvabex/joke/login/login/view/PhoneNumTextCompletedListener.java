/*
 * Reacts to the phone field's completion flag: the clear icon is visible only while isCompleted is
 * true and gone otherwise. The same flag goes to LoginManager.setTextBold for etPhone.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.login.auth.LoginManager;

class PhoneNumTextCompletedListener implements EditTextUtils.IOnTextCompletedListener {
    final PhoneNumView view;

    PhoneNumTextCompletedListener(PhoneNumView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(boolean isCompleted) {
        view.ivClearPhone.setVisibility(isCompleted ? View.VISIBLE : View.GONE);
        LoginManager.getInstance().setTextBold(isCompleted, view.etPhone);
    }
}
