/*
 * Binds a SingleVerificationView's edit text and line view by id and clears them on unbind. There
 * are no click listeners, so only the two fields need resetting.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class SingleVerificationView_ViewBinding implements Unbinder {
    private SingleVerificationView target;

    @UiThread
    public SingleVerificationView_ViewBinding(SingleVerificationView source) {
        this(source, source);
    }

    @UiThread
    public SingleVerificationView_ViewBinding(SingleVerificationView target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // The line is bound as a plain View, so it is not cast and no type is checked.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SingleVerificationView target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.editText = null;
        target.lineView = null;
    }
}
