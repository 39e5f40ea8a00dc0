/*
 * Binds PhoneNumView's phone edit text and clear button by id, and routes the button's clicks
 * through PhoneNumClickListener. unbind clears both fields and the listener, and a second call
 * throws.
 */
package com.melvabex.joke.login.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class PhoneNumView_ViewBinding implements Unbinder {
    private PhoneNumView target;
    private View viewIvClearPhone;

    @UiThread
    public PhoneNumView_ViewBinding(PhoneNumView source) {
        // Binds a view against itself as the lookup root.
        this(source, source);
    }

    @UiThread
    public PhoneNumView_ViewBinding(final PhoneNumView target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // Only the clear button gets a listener, so only its raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
        target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
        viewIvClearPhone = view;
        view.setOnClickListener(new PhoneNumClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        PhoneNumView target = this.target;
        // target becomes null after the first unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.etPhone = null;
        target.ivClearPhone = null;

        // The listener must be removed through the kept raw view, because the ivClearPhone field
        // was nulled just above.
        viewIvClearPhone.setOnClickListener(null);
        viewIvClearPhone = null;
    }
}
