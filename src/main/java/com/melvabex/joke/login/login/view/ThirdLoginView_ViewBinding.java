/*
 * Binds a ThirdLoginView's image and text views by id and nulls them on unbind. No listeners are
 * involved, and a second unbind throws.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class ThirdLoginView_ViewBinding implements Unbinder {
    private ThirdLoginView target;

    @UiThread
    public ThirdLoginView_ViewBinding(ThirdLoginView source) {
        // Binds a view against itself as the lookup root.
        this(source, source);
    }

    @UiThread
    public ThirdLoginView_ViewBinding(ThirdLoginView target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThirdLoginView target = this.target;
        // target is cleared by the first unbind, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imageView = null;
        target.textView = null;
    }
}
