/*
 * Connects the privacy dialog's agreement text view to its tv_privacyagreement field. It also sets
 * ok and cancel listeners that route clicks to the dialog, and unbind reverses all three. Binding
 * has to finish before setupAgreementText, which reads the bound field.
 */
package com.melvabex.joke.streamapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrivacyAgreementDialog_ViewBinding implements Unbinder {
    private PrivacyAgreementDialog target;

    private View okView;
    private View cancelView;
    @UiThread
    public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog target, View source) {
        this.target = target;
        View view;
        // The view is found and type-checked in one call, and a missing view or one that is not a
        // TextView throws.
        target.tv_privacyagreement = Utils.findRequiredViewAsType(source, R.id.tv_privacyagreement, "field 'tv_privacyagreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onIvOkViewClicked'");
        okView = view;
        view.setOnClickListener(new PrivacyAgreementOkListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onIvCancelViewClicked'");
        cancelView = view;
        view.setOnClickListener(new PrivacyAgreementCancelListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is cleared before the views, so a second call throws instead of using views
        // that were already set to null.
        PrivacyAgreementDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_privacyagreement = null;
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
