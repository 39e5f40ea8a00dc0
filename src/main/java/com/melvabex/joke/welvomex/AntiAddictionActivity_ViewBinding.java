/*
 * Finds AntiAddictionActivity's password view in a view tree and clears it again on unbind.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

public class AntiAddictionActivity_ViewBinding implements Unbinder {
    private AntiAddictionActivity target;

    @UiThread
    public AntiAddictionActivity_ViewBinding(AntiAddictionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AntiAddictionActivity_ViewBinding(AntiAddictionActivity target, View source) {
        this.target = target;

        // Throws if R.id.password is missing from the tree or is not a TeenPasswordView.
        target.teenPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'teenPasswordView'", TeenPasswordView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AntiAddictionActivity target = this.target;
        // Unbinding a second time throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teenPasswordView = null;
    }
}
