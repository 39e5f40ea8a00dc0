/*
 * Binds the icon, title and switch views of a MySwitchButtonView by resource id into its fields.
 * unbind sets them back to null, and a second unbind is rejected.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.melvabex.joke.mymodule.R;

public class MySwitchButtonView_ViewBinding implements Unbinder {
    private MySwitchButtonView target;

    @UiThread
    public MySwitchButtonView_ViewBinding(MySwitchButtonView target) {
        // The row is both the binding target and the view searched for children.
        this(target, target);
    }

    @UiThread
    public MySwitchButtonView_ViewBinding(MySwitchButtonView target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        // Each lookup is typed and required, so a missing or wrongly typed view fails at bind time
        // and names the field in the message.
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySwitchButtonView target = this.target;
        // A repeat unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;
        target.switchButton = null;
    }
}
