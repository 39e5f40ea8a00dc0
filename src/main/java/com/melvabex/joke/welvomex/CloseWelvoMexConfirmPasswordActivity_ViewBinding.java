/*
 * Binds the password view of CloseWelvoMexConfirmPasswordActivity and connects the back view to
 * back(); unbind clears the field and removes the listener.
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

public class CloseWelvoMexConfirmPasswordActivity_ViewBinding implements Unbinder{
    private CloseWelvoMexConfirmPasswordActivity target;
    private View backButton;

    @UiThread
    public CloseWelvoMexConfirmPasswordActivity_ViewBinding(CloseWelvoMexConfirmPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseWelvoMexConfirmPasswordActivity_ViewBinding(CloseWelvoMexConfirmPasswordActivity target, View source) {
        this.target = target;

        // Throws if R.id.password is missing or is not a TeenPasswordView.
        target.teenPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'teenPasswordView'", TeenPasswordView.class);
        backButton = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // Debounced, so a burst of taps calls back() once.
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
        CloseWelvoMexConfirmPasswordActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teenPasswordView = null;

        // The listener is removed so the view no longer holds the activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
