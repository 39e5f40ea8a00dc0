/*
 * ButterKnife-style binding for UserInfoFragment. The constructor looks up each required view in
 * source by id, casts it into the fragment's field and attaches a debounced click listener to the
 * header view. unbind reverses this by nulling the fields and detaching that listener.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
    private UserInfoFragment target;

    /**
     * Kept so unbind can remove the click listener from the header.
     */
    private View viewHeader;

    @UiThread
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", Topbar.class);
        // The required lookup fails with an error naming this field and method if the id is
        // missing. The same view is then cast separately because it also gets a listener.
        viewHeader = Utils.findRequiredView(source, R.id.header_view, "field 'headerView' and method 'onViewClicked'");
        target.headerView = Utils.castView(viewHeader, R.id.header_view, "field 'headerView'", HeaderView.class);
        viewHeader.setOnClickListener(new HeaderViewClickListener(this, target));
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditText.class);
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
        target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
        target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoFragment target = this.target;
        // A second unbind throws; target is cleared first so the check catches any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.headerView = null;
        target.etNickName = null;
        target.etSignature = null;
        target.radioGroup = null;
        target.rbWomen = null;
        target.rbMan = null;
        target.rbOther = null;

        // Drops the listener, which holds the fragment, from the view.
        viewHeader.setOnClickListener(null);
        viewHeader = null;
    }
}
