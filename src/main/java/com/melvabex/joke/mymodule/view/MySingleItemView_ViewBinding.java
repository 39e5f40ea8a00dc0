/*
 * Looks up the three child views of a MySingleItemView by resource id and stores them in its
 * fields, then sets those fields back to null on unbind.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.mymodule.R;

public class MySingleItemView_ViewBinding implements Unbinder {
    private MySingleItemView target;

    @UiThread
    public MySingleItemView_ViewBinding(MySingleItemView target) {
        // With no separate source view, the row itself is searched for its children.
        this(target, target);
    }

    @UiThread
    public MySingleItemView_ViewBinding(MySingleItemView target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // redPoint is stored as a plain View with no cast. Each lookup throws when its id is
        // absent, naming the field in the message.
        target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MySingleItemView target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.tvRight = null;
        target.redPoint = null;
    }
}
