/*
 * Wires the notify dialog's allow and cancel views to click listeners that call back into the
 * dialog, and unbind detaches them again. The one-argument constructor needs the dialog's window
 * to look up its decor view. Both views must exist in the layout.
 */
package com.melvabex.joke.streamapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotifyDialog_ViewBinding implements Unbinder {
    private NotifyDialog target;
    private View allowView;
    private View cancelView;
    @UiThread
    public NotifyDialog_ViewBinding(NotifyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotifyDialog_ViewBinding(NotifyDialog target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, and its message names the method that
        // needed the view.
        allowView = Utils.findRequiredView(source, R.id.tv_allow, "method 'onViewClicked'");
        allowView.setOnClickListener(new NotifyDialogClickListener(this,target));
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onIvCloseViewClicked'");
        cancelView = view;
        view.setOnClickListener(new NotifyDialogCloseListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws because the first call cleared the target.
        NotifyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        allowView.setOnClickListener(null);
        allowView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

}
