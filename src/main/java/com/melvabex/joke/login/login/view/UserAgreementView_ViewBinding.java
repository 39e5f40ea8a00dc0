/*
 * ButterKnife binding for UserAgreementView: construction looks up the checkbox and agreement text
 * in the source view and assigns them to the target's fields. unbind clears those fields and the
 * stored target.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class UserAgreementView_ViewBinding implements Unbinder {
    private UserAgreementView target;

    @UiThread
    public UserAgreementView_ViewBinding(UserAgreementView target) {
        // Uses the view as its own source for the lookups.
        this(target, target);
    }

    @UiThread
    public UserAgreementView_ViewBinding(UserAgreementView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAgreementView target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.tvAgreement = null;
    }
}
