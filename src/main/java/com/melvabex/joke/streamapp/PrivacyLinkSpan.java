/*
 * Clickable span for the privacy agreement text: a tap opens a web page through MyNavigator, and
 * the span is drawn as coloured text.
 */
package com.melvabex.joke.streamapp;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvabex.joke.componentservice.module.my.MyNavigator;

class PrivacyLinkSpan extends ClickableSpan {
    final PrivacyAgreementDialog dialog;

    PrivacyLinkSpan(final PrivacyAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull final View view) {
        // The page is picked by the code 2, using the dialog's context.
        MyNavigator.openWebView(dialog.getContext(), 2);
    }

    @Override
    public void updateDrawState(@NonNull final TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // super sets the link look first; the underline is then removed and the colour replaced by
        // text_color_7.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.dialog.getContext().getResources().getColor(R.color.text_color_7));
    }
}
