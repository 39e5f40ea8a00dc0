/*
 * Binds the permission dialog's allow text view into its tvAllow field and attaches allow and
 * close listeners that call back into the dialog. unbind clears the field and both listeners. The
 * one-argument constructor looks the views up in the dialog window's decor view, so the content
 * view must already be set.
 */
package com.melvabex.joke.streamapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PermissionGuideDialog_ViewBinding implements Unbinder {
    private PermissionGuideDialog target;

    private View allowView;
    private View closeView;
    @UiThread
    public PermissionGuideDialog_ViewBinding(PermissionGuideDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionGuideDialog_ViewBinding(PermissionGuideDialog target, View source) {
        this.target = target;
        View view;
        // One view is both the bound field and the click target, so it is fetched once and reused.
        view = Utils.findRequiredView(source, R.id.tv_allow, "field 'tvAllow' and method 'onViewClicked'");
        // castView throws if the view found under this id is not a TextView.
        target.tvAllow = Utils.castView(view, R.id.tv_allow, "field 'tvAllow'", TextView.class);
        allowView = view;
        view.setOnClickListener(new PermissionGuideClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onIvCloseViewClicked'");
        closeView = view;
        view.setOnClickListener(new PermissionGuideCloseListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing the target first makes a repeated unbind throw instead of touching views that
        // were already released.
        PermissionGuideDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvAllow = null;
        allowView.setOnClickListener(null);
        allowView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
