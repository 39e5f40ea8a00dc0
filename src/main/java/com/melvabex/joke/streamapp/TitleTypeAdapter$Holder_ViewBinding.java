/*
 * Binds the title row's TextView into Holder.textView when a holder is built and clears it on
 * unbind. A second unbind throws.
 */
package com.melvabex.joke.streamapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TitleTypeAdapter$Holder_ViewBinding implements Unbinder {
    private TitleTypeAdapter.Holder target;
    @UiThread
    public TitleTypeAdapter$Holder_ViewBinding(TitleTypeAdapter.Holder holder, View source) {
        this.target = holder;
        // Throws if the row layout lacks the id or the view is not a TextView.
        holder.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TitleTypeAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeated unbind throw.
        this.target = null;
        target.textView = null;
    }
}
