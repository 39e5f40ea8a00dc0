/*
 * Binds ConfirmPasswordActivity's confirm_password view and connects the back view to back();
 * unbind clears the field and removes the listener.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

public class ConfirmPasswordActivity_ViewBinding implements Unbinder {
    private ConfirmPasswordActivity target;
    private View backButton;

    @UiThread
    public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target, View source) {
        this.target = target;

        // Throws if R.id.confirm_password is missing or is not a TeenPasswordView.
        target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", TeenPasswordView.class);
        backButton = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // Debouncing means a burst of taps calls back(), and so posts ConfirmPasswordBackEvent,
        // once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmPasswordActivity target = this.target;
        // Unbinding twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm_password = null;

        // The listener is removed so the view no longer holds the activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
