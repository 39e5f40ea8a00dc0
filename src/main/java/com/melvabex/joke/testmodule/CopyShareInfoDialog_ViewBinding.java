/*
 * Wires CopyShareInfoDialog's views by id. It assigns tvContent and attaches debounced listeners
 * that send the cancel and paste views to the dialog's click methods. unbind reverses this and
 * clears target first, so a second call throws IllegalStateException.
 */
package com.melvabex.joke.testmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CopyShareInfoDialog_ViewBinding implements Unbinder {
    private CopyShareInfoDialog target;

    private View cancelView;
    private View pasteView;

    @UiThread
    public CopyShareInfoDialog_ViewBinding(CopyShareInfoDialog target) {
        // The one-argument form searches the dialog window's decor view, so the dialog's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CopyShareInfoDialog_ViewBinding(final CopyShareInfoDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // findRequiredView throws if the id is missing; the description string names the binding
        // in that error.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onTvCancelClicked'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_paste, "method 'onTvPasteClicked'");
        pasteView = view;
        view.setOnClickListener(new PasteClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CopyShareInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        pasteView.setOnClickListener(null);
        pasteView = null;
    }
}
