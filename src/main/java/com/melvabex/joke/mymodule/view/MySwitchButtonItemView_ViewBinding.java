/*
 * Looks up the title, switch and description views of a MySwitchButtonItemView by resource id and
 * assigns them to its fields. unbind sets those fields back to null and may run only once per
 * binding.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.melvabex.joke.mymodule.R;

public class MySwitchButtonItemView_ViewBinding implements Unbinder {
    private MySwitchButtonItemView target;

    @UiThread
    public MySwitchButtonItemView_ViewBinding(MySwitchButtonItemView target) {
        // Without a separate source, the row itself is searched for its children.
        this(target, target);
    }

    @UiThread
    public MySwitchButtonItemView_ViewBinding(MySwitchButtonItemView target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
        // Every lookup here is required and typed, so a missing id or a view of the wrong class
        // throws at bind time.
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySwitchButtonItemView target = this.target;
        // target is nulled by the first unbind, so a repeat call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.switchButton = null;
        target.tvDescription = null;
    }
}
