/*
 * Clickable span for the privacy agreement phrase in UserAgreementView: a tap calls
 * MyNavigator.openWebView with the view's context and 2. Drawing keeps the default link style
 * except the underline.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvabex.joke.componentservice.module.my.MyNavigator;

class PrivacyAgreementSpan extends ClickableSpan {
    final UserAgreementView view;

    PrivacyAgreementSpan(UserAgreementView view) {
        this.view = view;
    }

    @Override
    public void onClick(@NonNull View widget) {
        MyNavigator.openWebView(view.getContext(), 2);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super so it overrides the underline the base style turns on.
        ds.setUnderlineText(false);
    }
}
