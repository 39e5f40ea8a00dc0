/*
 * Clickable span for the user agreement phrase in UserAgreementView: a tap calls
 * MyNavigator.openWebView with the view's context and 1. Drawing keeps the default link style
 * except the underline.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvabex.joke.componentservice.module.my.MyNavigator;

class UserAgreementSpan extends ClickableSpan {
    final UserAgreementView view;

    UserAgreementSpan(UserAgreementView view) {
        this.view = view;
    }

    @Override
    public void onClick(@NonNull View widget) {
        MyNavigator.openWebView(view.getContext(), 1);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super so it overrides the underline the base style turns on.
        ds.setUnderlineText(false);
    }


}
